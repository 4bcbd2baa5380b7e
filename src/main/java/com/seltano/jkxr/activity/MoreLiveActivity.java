/*
 * Shows a pull-to-refresh, paged list of articles from node "680" under the title 直播, and opens an
 * article through UserUtil.startNew on tap. pageNoNum drives paging: refresh resets it to 1 and
 * load-more increments it. getData fetches that page and merges the result into listNews, which
 * the adapter displays.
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
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityMoreLiveBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播列表
 */
public class MoreLiveActivity extends BaseActivity {
    ActivityMoreLiveBinding binding;

    /**
     * The adapter is given listNews itself, so clearing or adding to the list changes what it
     * shows after a notify.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_live);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("直播");
        // The adapter is built right after this call, and the response callback uses it to show
        // the results.
        getData();
        initAdapter();
    }

    /**
     * 加载适配器
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_index_live,listNews){
            @Override
            protected void convert(BaseViewHolder holder, NewBean item) {
                holder.setText(R.id.tv_hd_title,item.getTitle());
                holder.setText(R.id.tv_hd_date,item.getPublishDate());
                ImageView ivHd = holder.getView(R.id.iv_hd);
                if (!TextUtils.isEmpty(item.getSmallImage()))
                    GlideUtil.intoDefault(mContext,item.getSmallImage(),ivHd);
                holder.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext,item);
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvWonderful.setLayoutManager(linearLayoutManager);
        binding.rvWonderful.setAdapter(adapter);
        // The spinner shows at once to cover the first request and is turned off in every
        // callback, success or failure.
        binding.srlWonderful.setRefreshing(true);
        binding.srlWonderful.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlWonderful.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onFailed undoes it, so a retry asks for the same
                // page again.
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * 获取新闻
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", "680");
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase request = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(request, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Page 1 replaces the list even when the reply's code is not 1; in that case the
                // list stays empty and is redrawn.
                if (pageNoNum == 1)
                    listNews.clear();
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Example with a total of 23 and page size 10: the pages give 10, 20, then 23
                    // items, and only the third matches the total and ends load-more.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlWonderful.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // A failed page 1 request keeps the old list and page number; only later pages
                // roll back and mark load-more as failed.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlWonderful.setRefreshing(false);
            }
        }, false);
    }
}
