/*
 * Shows one news node as a paged list topped by a rolling banner, both filled from the
 * ARTICLE_LIST endpoint with the node id passed to newInstance. lazyLoadData and pull-to-refresh
 * both start with getBannerData, which asks for five banner entries. Whether that succeeds or
 * fails, it then calls getData for the first page of ten list entries. Load-more increments
 * pageNoNum before calling getData, and a failed later page decrements it again. Scrolling posts
 * "VISIBLE" or "INVISIBLE" strings on the default EventBus, depending on whether the header has
 * left the screen.
 */
package com.seltano.jkxr.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.CountyAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentCountyBinding;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CountyFragment extends BaseFragment {
    FragmentCountyBinding binding;
    /**
     * Shared with CountyAdapter, which is given this same list; getBannerData clears and refills
     * it before calling update.
     */
    private List<NewBean> listbanner = new ArrayList<>();
    /**
     * Backing list of the news adapter; page 1 results replace it and later pages append to it.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private CountyAdapter bannerAdapter;
    /**
     * 1-based page of the current list request; refresh resets it to 1.
     */
    private int pageNoNum = 1;

    /**
     * The id is stored under "code" and later sent as nodeId in both requests, so getArguments()
     * must not be null when the data methods run.
     */
    public static CountyFragment newInstance(String id) {
        CountyFragment fragment = new CountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The header is inflated without a parent and attached below with addHeaderView, so it
        // scrolls with the list as position 0.
        View headView = getLayoutInflater().inflate(R.layout.layout_county_head, null);
        RollPagerView vaContainer = headView.findViewById(R.id.vp_county);
        bannerAdapter = new CountyAdapter(vaContainer, mContext, listbanner);
        vaContainer.setHintView(new TextHintView(mContext));
        vaContainer.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListerner(new CountyAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean code) {
                UserUtil.startNew(mContext, code);
            }
        });
        // The field is passed in and then replaced with the returned adapter, which is bound to
        // listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvCounty.setLayoutManager(layoutManager);
        binding.rvCounty.setAdapter(adapter);
        adapter.addHeaderView(headView);
        binding.rvCounty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    // Position 0 is the banner header, so a value above 0 means the header has
                    // scrolled fully out of view. A post happens on every scroll callback, not
                    // only when the state changes.
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        EventBus.getDefault().post("VISIBLE");
                    } else {
                        EventBus.getDefault().post("INVISIBLE");
                    }
                }
            }
        });
        binding.srlCounty.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCounty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through the banner request, so the banner and the first list page
                // reload in that order.
                pageNoNum = 1;
                getBannerData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getData sends the next page; onFailed undoes
                // it.
                pageNoNum++;
                getData();
            }

        });
    }


    @Override
    protected void lazyLoadData() {
        getBannerData();
    }

    private void getData() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("nodeId", getArguments().getString("code"));
        parameters.put("pageNoNum", pageNoNum);
        parameters.put("pageSizeNum", 10);
        // The list and banner requests differ only in p1 (3 here, 2 there), page number and page
        // size.
        parameters.put("p1", 3);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parameters);
        finalOkGo.request(okBase, new Callback<NewData>() {

            @Override
            public void onSuccess(NewData data) {
                // Page 1 wipes the old list before appending, so a refresh does not show stale
                // entries above the new ones.
                if (pageNoNum == 1) {
                    listNews.clear();
                    adapter.notifyDataSetChanged();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Stops load-more once the accumulated count reaches the server total. For
                    // example, with a total of 23, pages of 10, 10 and 3 reach 23 after the third
                    // page, and loadMoreEnd is called.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                }
                binding.srlCounty.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Only later pages roll back. A failed page 3 sets the counter back to 2, so the
                // next load-more asks for page 3 again; a failed page 1 leaves the counter at 1.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCounty.setRefreshing(false);
            }
        }, false);
    }

    private void getBannerData() {
        // Cleared before the request so repeated refreshes do not stack banner entries, even if
        // the request then fails.
        listbanner.clear();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("nodeId", getArguments().getString("code"));
        parameters.put("pageNoNum", 1);
        parameters.put("pageSizeNum", 5);
        parameters.put("p1", 2);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parameters);
        finalOkGo.request(okBase, new Callback<NewData>() {

            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    listbanner.addAll(data.getList());
                    bannerAdapter.update(listbanner);
                }
                // The list load is chained here, so it always follows the banner request, on
                // success or failure.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                getData();
            }
        }, false);
    }
}
