/*
 * Shows a paged list of special-topic entries from the server, with pull-to-refresh and load-more
 * on scroll. The field pageNoNum is the shared page cursor. Refresh resets it to 1, load-more
 * advances it, and a failed page above 1 rolls it back. getData's callbacks add each page to
 * listNews, which the adapter also displays, and they set the adapter's load-more state. Tapping
 * an entry opens ZtDetailActivity with its title, category name, id and small image.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.SpecialBean;
import com.seltano.jkxr.databinding.ActivitySpecialBinding;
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

public class SpecialActivity extends BaseActivity {
    ActivitySpecialBinding binding;

    private BaseQuickAdapter<SpecialBean.SpecialData, BaseViewHolder> adapter;

    private List<SpecialBean.SpecialData> listNews = new ArrayList<>();
    /**
     * Page 1 makes onSuccess clear listNews before adding, and higher pages append. A failed page
     * above 1 is undone so the next load-more asks for the same page again.
     */
    private int pageNoNum = 1;//请求页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initTitle();
        // The first request is sent before the adapter exists, and both callbacks use adapter, so
        // this relies on the response arriving after initAdapter has run.
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is backed by listNews itself, so clearing or appending to that list changes
        // what the rows show.
        adapter = new BaseQuickAdapter<SpecialBean.SpecialData, BaseViewHolder>(R.layout.item_index_zt, listNews) {
            @Override
            protected void convert(final BaseViewHolder helper, final SpecialBean.SpecialData item) {
                helper.setText(R.id.tv_hd_title, item.getTitle());
                LinearLayout ll_source = helper.getView(R.id.ll_source);
                // The source row in this shared item layout is always hidden here.
                ll_source.setVisibility(View.GONE);
                ImageView imageView = helper.getView(R.id.iv_hd);
                // Glide is called only when the small-image URL is non-empty.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                }
                helper.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getTitle());
                        bundle.putString("titleContent", item.getCategoryName());
                        // putString needs a String, so the id is turned into text by
                        // concatenation.
                        bundle.putString("infoId", item.getId() + "");
                        bundle.putString("img", item.getSmallImage());
                        BaseActivity.startActivitys(mContext, ZtDetailActivity.class, bundle);
                    }
                });

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvSpecial.setLayoutManager(linearLayoutManager);
        binding.rvSpecial.setAdapter(adapter);
        //下拉刷新
        binding.srlSpecial.setRefreshing(true);
        // The refreshing state set just above covers the first request from onCreate, and every
        // callback path turns it off again.
        binding.srlSpecial.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSpecial.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes onSuccess clear the old list before adding the fresh results.
                pageNoNum = 1;
                getData();
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // getData reads the field, so it requests the next page after this increment.
                pageNoNum += 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        // Each page asks for 10 entries.
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.specialList, map);
        finalOkGo.request(okBase, new Callback<SpecialBean>() {
            @Override
            public void onSuccess(SpecialBean successInfo) {
                // The clear happens before the response code is checked, so a refresh that returns
                // an error code leaves the list empty.
                if (pageNoNum == 1) {
                    listNews.clear();
                }

                if (successInfo.getCode() == 1) {
                    listNews.addAll(successInfo.getList());
                    adapter.setNewData(listNews);
                    // Loading stops when the rows held equal the server total. For example, with a
                    // total of 23, the counts go 10, then 20 (complete), then 23 (end).
                    if (listNews.size() == successInfo.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, successInfo.getMsg());
                    adapter.notifyDataSetChanged();
                    // Only a page beyond the first is rolled back; a failed page 1 has no earlier
                    // page to return to.
                    if (pageNoNum > 1) {
                        pageNoNum -= 1;
                        adapter.loadMoreFail();
                    }
                }
                // The spinner is stopped on both the success and error-code paths.
                binding.srlSpecial.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A transport failure gets the same rollback as an error code, so a retried
                // load-more requests the same page.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                }
                binding.srlSpecial.setRefreshing(false);
            }
        }, false);
    }

    private void initTitle() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title bar text is fixed here and not read from the intent.
        binding.llTitle.tvTitle.setText("专题");
    }
}
