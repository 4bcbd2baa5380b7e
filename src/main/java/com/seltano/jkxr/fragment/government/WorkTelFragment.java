/*
 * Lists work telephone entries, each with a name and a number, fetched page by page from the
 * telephone-list endpoint, and opens the dialer when a row is tapped. initAdapter sets up the
 * adapter, the pull-to-refresh listener and the load-more listener, and lazyLoadData triggers the
 * first fetch; all of them funnel into getData. pageNoNum is shared by these paths and by the
 * response callbacks, which use it to choose between replacing and appending rows and to roll back
 * a failed page request.
 */
package com.seltano.jkxr.fragment.government;

import android.content.Intent;
import android.net.Uri;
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
import com.seltano.jkxr.bean.TelphoneBean;
import com.seltano.jkxr.databinding.FragmentWorkTelBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkTelFragment extends BaseFragment {

    FragmentWorkTelBinding binding;
    private BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder> adapter;
    /**
     * Shared with the adapter; getData edits it in place and hands it back through setNewData.
     */
    private List<TelphoneBean.TelData> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_tel, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<TelphoneBean.TelData, BaseViewHolder>(R.layout.item_work_tel, listNews) {

            @Override
            protected void convert(BaseViewHolder helper, final TelphoneBean.TelData item) {
                helper.setText(R.id.tv_title, item.getPhoneName());
                helper.setText(R.id.tv_tel, item.getPhoneNumm());
                // The listener is bound for each row as it is converted, so it captures that row's
                // item and dials its number.
                helper.setOnClickListener(R.id.ll_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(item.getPhoneNumm());
                    }
                });

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvTel.setLayoutManager(manager);
        binding.rvTel.setAdapter(adapter);

        // The spinner is shown up front, before lazyLoadData's first request; getData's callbacks
        // turn it off on every outcome.
        binding.swTel.setRefreshing(true);
        binding.swTel.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.swTel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; the callbacks decrement it if that page fails.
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
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase mOkBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.telephoneList, params);
        finalOkGo.request(mOkBase, new Callback<TelphoneBean>() {
            @Override
            public void onSuccess(TelphoneBean data) {
                // Page 1 replaces the rows on refresh and later pages append. Because the clear
                // runs before the code check, a first page that comes back with a code other than
                // 1 leaves the list empty.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Example: a total of 12 with pages of 10 gives 10 (complete, more may load)
                    // and then 12 (end, load-more stops).
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                    // Only later pages are opened by load-more, so only they are rewound and
                    // marked failed; the next load-more retries the same page number.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.swTel.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Same rewind as for a rejected response, applied after the base class handles the
                // error through super.onFailed.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.swTel.setRefreshing(false);

            }
        }, false);
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call, so no call permission is needed. The number is used as given after the tel:
        // prefix.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
