/*
 * Column overview page. It reads "title" and "code" from the intent and fetches the child columns
 * of "code". It then requests the first five articles of each column one after another, chaining
 * the requests through index. Only after the last reply is the collected ShopBean list handed to
 * the adapter. Each row shows a column image, that column's articles in a nested list, and links
 * that open VillageNewsActivity. A header view shows the first column's image.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.ShopBean;
import com.seltano.jkxr.databinding.ActivityNewsColumBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsColumActivity extends BaseActivity {

    ImageView iv_zt;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    /**
     * One field reused for every row. Each convert call reassigns it before setting it on that
     * row's nested list.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    LinearLayoutManager linearLayoutManager;
    private List<ShopBean> list = new ArrayList<>();
    ActivityNewsColumBinding binding;
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    /**
     * Position in listtype of the column whose articles are being requested. It advances only
     * inside a successful reply.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_colum);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getColumn();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_colum_news, list) {
            @Override
            protected void convert(BaseViewHolder helper, ShopBean item) {
                // The header view takes adapter position 0, so position 1 is the first data row.
                // That row's top block is hidden because the header already shows the first
                // column's image.
                if (helper.getAdapterPosition() == 1) {
                    helper.setVisible(R.id.rl_top, false);
                } else {
                    helper.setVisible(R.id.rl_top, true);
                }

                ImageView iv_zt = helper.getView(R.id.iv_zt);
                GlideUtil.intoDefault(mContext, item.getUrl(), iv_zt, item.getColumId());
                RecyclerView rv_query = helper.getView(R.id.rv_query);
                // baseNewAdapter receives the shared field and this row's article list. Its result
                // is stored back into the field and attached to this row's RecyclerView.
                typeAdapter = UserUtil.baseNewAdapter(typeAdapter, item.getShoplist());
                rv_query.setLayoutManager(new LinearLayoutManager(mContext));
                rv_query.setAdapter(typeAdapter);

                // The "more" text and the image both open VillageNewsActivity with the row's type
                // as "name" and its column id as "infoId".
                helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.iv_zt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getType());
                        bundle.putString("infoId", item.getColumId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
            }
        };

        // The header is inflated without a parent and added after the adapter is set. Its iv_zt is
        // kept in a field so getColumn can load the first column's image into it.
        View view = getLayoutInflater().inflate(R.layout.layout_head_news_colum, null);
        iv_zt = (ImageView) view.findViewById(R.id.iv_zt);
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvPeopleQuery.setLayoutManager(linearLayoutManager);
        binding.rvPeopleQuery.setAdapter(adapter);
        adapter.addHeaderView(view);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Requests page 1 with at most 5 articles for one column, then appends a ShopBean of url, id,
     * name and articles. While columns remain, it increments index and calls itself for the next
     * one; after the last it calls setNewData. For example, 3 columns give requests for index 0, 1
     * and 2 in turn, and rows appear after the third reply. Because the requests run in sequence,
     * row order matches listtype. A reply with a code other than 1 ends the chain without calling
     * setNewData.
     */
    private void getShop1Data(final String url, final String id, final String columeName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", id);
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 5);


        OkBase okbase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okbase, new Callback<NewData>() {
            @Override
            public void onSuccess(final NewData response) {
                if (response.getCode() == 1) {
                    list.add(new ShopBean(url,id, columeName, response.getList()));

                    FLog.d("index===" + index + "listtype===" + listtype.size());
                    if (index < listtype.size() - 1) {
                        index = index + 1;
                        getShop1Data(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());
                    } else {
                        adapter.setNewData(list);
                    }
                }
            }
        }, false);
    }


    private void getColumn() {
        // Both lists are emptied before the request, so rows from an earlier load are not mixed
        // with new ones.
        listtype.clear();
        list.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", getIntent().getStringExtra("code"));
        OkBase okbase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okbase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(final ColumnBean response) {
                if (response.getCode() == 1) {
                    // listtype is replaced by the response list. If it is empty, the method
                    // returns before any article request, and both the header image and the rows
                    // stay empty.
                    listtype = response.getList();
                    if (listtype.isEmpty()) {
                        return;
                    }

                    GlideUtil.intoDefault(mContext, response.getList().get(0).getUrl(), iv_zt);
                    getShop1Data(listtype.get(index).getUrl(), listtype.get(index).getId(), listtype.get(index).getName());

                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, false);
    }


}
