/*
 * Shows a paged article list topped by a single image whose URL comes from the img argument, with
 * pull-to-refresh and load-more. onCreateView only builds the adapter and the header view. The
 * first request comes from lazyLoadData, and refresh and load-more set pageNoNum before calling
 * the same getData. The header is added on the first success code, guarded by isBanner.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentClumnImgBinding;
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

public class ColumnNewImgFragment extends BaseFragment {

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    FragmentClumnImgBinding binding;
    private View layout_top_new;
    private ImageView iv_history;
    /**
     * Backing list for the adapter; page 1 clears it and later pages append.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;

    /**
     * Only code and img are stored, so getData finds no number argument for fragments made here
     * and requests by node id.
     */
    public static ColumnNewImgFragment newInstance(String code, String img) {
        ColumnNewImgFragment newfragment = new ColumnNewImgFragment();
        Bundle b = new Bundle();
        b.putString("code", code);
        b.putString("img", img);
        newfragment.setArguments(b);
        return newfragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clumn_img, container, false);
        // Reset so the image header is added again on the first successful response after the view
        // is created.
        isBanner = true;
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {

        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        binding.rvNews.setAdapter(adapter);

        // The spinner shows until the first response from getData reaches either callback.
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
        // The header image loads as soon as the view is inflated, although the header joins the
        // list only after data arrives.
        layout_top_new = LayoutInflater.from(mContext).inflate(R.layout.layout_img, null);
        iv_history = layout_top_new.findViewById(R.id.iv_history);
        GlideUtil.intoDefault(mContext, getArguments().getString("img"), iv_history);

    }


    @Override
    protected void lazyLoadData() {
        // The only initial load; onCreateView does not fetch anything itself.
        getData();
    }

    private void getData() {

        HashMap<String, Object> params = new HashMap<>();

        // Bundle.getString returns null for a missing key, which TextUtils.isEmpty treats as
        // empty, so the request falls back to nodeId.
        String number = getArguments().getString("number");
        if (TextUtils.isEmpty(number)) {
            String code = getArguments().getString("code");
            params.put("nodeId", code);
        } else {
            params.put("number", number);
        }

        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData entities) {
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (entities.getCode() == 1) {
                    // The header is added only on a success code, so a rejected page 1 shows
                    // neither header nor rows.
                    if (isBanner) {
                        adapter.addHeaderView(layout_top_new);
                        isBanner = false;
                    }
                    listNews.addAll(entities.getList());
                    adapter.setNewData(listNews);

                    // Ends paging once the loaded size equals the server total, e.g. a total of 8
                    // ends after the first page.
                    if (listNews.size() == entities.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    // A non-success code shows the server message and leaves pageNoNum as it is;
                    // on page 1 the list already cleared above is redrawn empty.
                    FToast.show(mContext,entities.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo e) {
                super.onFailed(e);
                // Only network failures on later pages roll the index back, so load-more retries
                // the same page.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }

    private boolean isBanner = true;

}
