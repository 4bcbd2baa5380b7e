/*
 * Shows a paged list of articles for one node, whose id and title come from the launching intent.
 * onCreate sets the title and back button, initAdapter sets up the list and its two triggers, and
 * getData fetches one page of ten using the shared pageNoNum. Pull-to-refresh resets pageNoNum to
 * 1 so the next successful reply replaces listNews, while load-more increments it so replies are
 * appended. A failed load-more steps the counter back so the same page is asked for again.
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
import com.seltano.jkxr.databinding.ActivityVillageNewsBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VillageNewsActivity extends BaseActivity {
    ActivityVillageNewsBinding binding;

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * Page number sent with the next request; starts at 1 and is the only record of which page
     * getData asks for.
     */
    private int pageNoNum = 1;
    String infoId;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_news, null);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String name = getIntent().getStringExtra("name");
        infoId = getIntent().getStringExtra("infoId");
        binding.llTitle.tvTitle.setText(name);

        // initAdapter must run before getData, because the request callback uses adapter and
        // listNews.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);

        // Shows the spinner for the first load started in onCreate; both getData callbacks hide it
        // again.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so onSuccess clears the list before adding the fresh page.
                pageNoNum = 1;
                getData();

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request is sent; onFailed undoes this so a retry asks for
                // the same page.
                pageNoNum += 1;
                getData();
            }
        });
    }

    /**
     * Requests page pageNoNum of ten articles for infoId and merges them into listNews; it never
     * changes pageNoNum itself, so callers set the page first.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", infoId);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // The clear comes before the code check, so a first page that returns an error
                // code still empties the list, and the error branch redraws it.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (bean.getCode() == 1) {
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // Paging ends when the count held equals the server total. With a total of 23
                    // and pages of 10, the sizes go 10, 20, 23, and only the third reply calls
                    // loadMoreEnd.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failure on page 1 leaves the counter at 1; only a load-more failure is rolled
                // back and reported to the adapter.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
