/*
 * Shows a paged list of articles from one fixed category of the article-list API, ten per page.
 * pageNoNum is shared state: pull-to-refresh sets it to 1, load-more adds one, and getData sends
 * whatever value it holds. The response handler clears the list only for page 1, appends the page
 * and ends load-more once the local count equals the server total. When a load-more request fails,
 * the page number is stepped back, so the next attempt asks for the same page.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityHotPeopleListBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 风云人物：人物报道列表
 */
public class HotPeopleListActivity extends BaseActivity {
    private ActivityHotPeopleListBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter; it collects pages and is cleared only when a page-1
     * response arrives.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_people_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("风云人物");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The returned adapter must be kept, because the load-more listener below is attached to
        // that instance.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPeople.setAdapter(adapter);
        // The spinner is shown up front because the getData call at the end of onCreate starts
        // loading at once.
        binding.srlPeople.setRefreshing(true);
        binding.srlPeople.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlPeople.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
        getData();
    }

    /**
     * Sends the current pageNoNum with a page size of 10. Example: after two load-mores pageNoNum
     * is 3, so page 3 of size 10 is requested.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("number", "fengyunrenwu");
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map), new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // The list is cleared before the code check, so a page-1 reply with an error code
                // leaves an empty list, which the else branch redraws.
                if (pageNoNum == 1)
                    listNews.clear();
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends only when the count equals the total. Example: with a total
                    // of 25, pages of 10, 10 and 5 reach 25 and stop; at 20 the adapter stays
                    // ready for another page.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlPeople.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Only a load-more failure is rolled back; a page-1 failure leaves pageNoNum at 1.
                // Example: if page 3 fails, pageNoNum goes back to 2, so the next load-more asks
                // for page 3 again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlPeople.setRefreshing(false);
            }
        }, false);
    }
}
