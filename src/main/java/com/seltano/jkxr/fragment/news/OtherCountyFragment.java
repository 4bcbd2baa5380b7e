/*
 * Shows a paged news list from the ARTICLE_LIST endpoint for either a "number" or a node "code"
 * given to newInstance. lazyLoadData, pull-to-refresh and load-more all go through getData, which
 * reads pageNoNum. In its callback, getData replaces or extends listNews and updates the adapter's
 * load-more state. Pages hold ten entries, and a failed or rejected later page moves pageNoNum
 * back so the same page is requested again.
 */
package com.seltano.jkxr.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentCountyOtherBinding;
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

public class OtherCountyFragment extends BaseFragment {
    FragmentCountyOtherBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private int pageNoNum = 1;

    /**
     * Either argument may be empty; getData sends number when it is non-empty and otherwise falls
     * back to code as nodeId.
     */
    public static OtherCountyFragment newInstance(String code, String number) {
        OtherCountyFragment fragment = new OtherCountyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("number", number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_county_other, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);
        // Shows the spinner up front so it covers the first load started by lazyLoadData; each
        // getData callback turns it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
    }


    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        Map<String, Object> parameters = new HashMap<>();
        // Only one key is sent. With a null or empty number, nodeId carries code; with any
        // non-empty number, code is ignored.
        String type = getArguments().getString("number");

        if (TextUtils.isEmpty(type)){
            parameters.put("nodeId", getArguments().getString("code"));
        }else {
            parameters.put("number", getArguments().getString("number"));
        }

        parameters.put("pageNoNum", pageNoNum);
        parameters.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parameters);
        finalOkGo.request(okBase, new Callback<NewData>() {

            @Override
            public void onSuccess(NewData data) {
                // The clear is not announced here; both branches below tell the adapter, through
                // setNewData or notifyDataSetChanged.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends when the accumulated size equals the server total; with a
                    // total of 15, it ends after pages of 10 and 5.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // Keeps the view in step with listNews, which may have just been emptied for
                    // page 1.
                    adapter.notifyDataSetChanged();
                    // A rejected later page is handled like a network failure: the counter drops
                    // back and the adapter shows its load-more failure state.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Stopped whether the page was accepted or rejected.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }

}
