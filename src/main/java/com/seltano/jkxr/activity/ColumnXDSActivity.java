/*
 * Shows the child columns of the column given by the "code" extra in a pull-to-refresh list,
 * fetched the same way as ColumnActivity but without setting a title from the intent. Tapping an
 * entry without a web URL opens VillageNewsActivity with the entry's name, id and the type
 * "moreService"; entries with a web URL open Html5Activity instead. listNews is shared with the
 * adapter, so getColumn only has to refill it and call setNewData.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivityColumnXdsactivityBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ColumnXDSActivity extends BaseActivity {
    ActivityColumnXdsactivityBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    private List<ColumnBean.ColumnData> listNews=new ArrayList<>();
    /**
     * Only ever 1 in this file, so every successful load clears the list before adding the new
     * rows.
     */
    private int pageNoNum = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_column_xdsactivity);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_color));
        // initAdapter comes first because getColumn's success callback uses adapter.
        initAdapter();
        getColumn();
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getColumn(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", getIntent().getStringExtra("code"));
        OkBase request = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(request, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean response) {
                if (response.getCode() == 1) {
                    // Clearing on page 1 keeps a refresh from stacking the new rows under the old
                    // ones.
                    if (pageNoNum==1){
                        listNews.clear();
                    }
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                } else {
                    FToast.show(mContext, response.getMsg());
                }
                // Reached for every reply, error code or not, so the pull-to-refresh spinner
                // always stops once the server answers.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Failures stop the spinner too, otherwise it would keep spinning after a network
                // error.
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_index_zt,listNews) {
            @Override
            protected void convert(BaseViewHolder holder, ColumnBean.ColumnData item) {
                holder.setText(R.id.tv_hd_title,item.getName());
                // Column rows reuse the item layout but hide its source line.
                holder.setVisible(R.id.ll_source,false);
                ImageView imageimg=holder.getView(R.id.iv_hd);
                // Glide is only called when the entry has an image URL.
                if(!TextUtils.isEmpty(item.getUrl())){
                    GlideUtil.intoDefault(mContext, item.getUrl(), imageimg);
                }
                holder.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty is true for null as well as an empty string, so either
                        // one sends the tap to the native list and anything else to the web view.
                        if (TextUtils.isEmpty(item.getWebUrl())) {
                            Bundle bundle =new Bundle();
                            bundle.putString("name", item.getName());
                            bundle.putString("infoId", item.getId());
                            bundle.putString("type", "moreService");
                            BaseActivity.startActivitys(mContext,VillageNewsActivity.class,bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getWebUrl());
                            bundle.putString("title", item.getName());
                            bundle.putString("imgUrl", item.getUrl());
                            // Appending an empty string turns the id into the String that
                            // putString takes.
                            bundle.putString("id", item.getId() + "");
                            bundle.putString("type", "");
                            BaseActivity.startActivitys(mContext, Html5Activity.class, bundle);
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);
        // 下拉刷新数据
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 so the reload replaces the current rows.
                pageNoNum=1;
                getColumn();
            }
        });

    }
}
