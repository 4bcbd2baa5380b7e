/*
 * Shows a paged, pull-to-refresh list of article items fetched from the article-list endpoint for
 * one fixed node, and tapping a row hands that item to UserUtil.startNew. onCreateView inflates
 * the binding and wires the adapter, the refresh listener and the load-more listener. Each of
 * these, like lazyLoadData, ends in getData. pageNoNum is the shared page cursor: refresh resets
 * it to 1, load-more bumps it before the request, and the callbacks read it when the response
 * arrives to decide whether to replace or append rows and to roll it back after a failed later
 * page.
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
import com.seltano.jkxr.databinding.FragmentPolicyBinding;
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

public class PolicyFragment extends BaseFragment {
    FragmentPolicyBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter at construction; getData mutates this same instance and
     * passes it back with setNewData, so clear and addAll act on what the list shows.
     */
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page cursor with 10 rows per page; the response callbacks read it when they run,
     * not at the moment the request was sent.
     */
    private int pageNoNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_policy, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvPolicy.setLayoutManager(manager);
        binding.rvPolicy.setAdapter(adapter);

        // Shows the spinner before any data arrives; every callback path in getData turns it off
        // again.
        binding.srlPolicy.setRefreshing(true);
        binding.srlPolicy.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlPolicy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getData asks for the next page; on failure the
                // callbacks decrement it so the next load-more retries the same page.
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
        params.put("nodeId","691");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase mOkBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(mOkBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Clearing only on page 1 makes a refresh replace the rows while later pages
                // append. The clear runs before the code check, so a first-page response with a
                // code other than 1 leaves the list empty.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // With a total of 23 and pages of 10, the sizes go 10, 20, then 23; only the
                    // third equals the total and ends loading, while the first two mark the page
                    // done so load-more can fire again.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                    // A failed first page has nothing to roll back and no pending load-more, so
                    // only later pages are rewound and reported as failed.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlPolicy.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlPolicy.setRefreshing(false);
            }
        }, false);
    }
}
