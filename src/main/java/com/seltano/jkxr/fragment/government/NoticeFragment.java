/*
 * Shows a paged list of articles from ARTICLE_LIST, with pull-to-refresh and load-more. pageNoNum
 * is shared state: refresh resets it to 1, load-more raises it, failure lowers it back, and
 * getData sends it with each request. listNews backs the adapter. Results from page 1 replace it,
 * while later pages are appended. The callbacks use adapter and binding, so initAdapter must run
 * before any request.
 */
package com.seltano.jkxr.fragment.government;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentNoticeBinding;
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

/**
 * 党的通知
 */
public class NoticeFragment extends BaseFragment {

    FragmentNoticeBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    //列表页面的页数
    private int pageNoNum = 1;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The adapter comes from UserUtil.baseNewAdapter, which receives the current field (null
        // on the first call) and the shared listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNotice.setLayoutManager(manager);
        binding.rvNotice.setAdapter(adapter);
        // Shows the spinner before the first request. Both callback paths turn it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 so that onSuccess drops the old rows before adding the fresh
                // ones.
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page. If the request fails, onFailed steps back so that a
                // retry asks for the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The node id and the page size of 10 are fixed. Only pageNoNum changes between calls.
        params.put("nodeId", "597");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData demoBean) {
                // On page 1 the old rows are cleared even when the code is not 1. The else
                // branch's notifyDataSetChanged then shows the emptied list.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (demoBean.getCode() == 1) {
                    listNews.addAll(demoBean.getList());
                    adapter.setNewData(listNews);
                    // Ends paging once the rows held equal the total. For example, with a total of
                    // 25: pages 1 and 2 give 20 rows and call loadMoreComplete, and page 3 adds 5
                    // to reach 25 and calls loadMoreEnd.
                    if (listNews.size() == demoBean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    FToast.show(mContext, demoBean.getMsg());
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only a failed load-more rolls the page back and signals failure. A failed page-1
                // request keeps the rows already shown.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);

    }


}
