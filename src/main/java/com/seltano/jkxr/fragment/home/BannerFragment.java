/*
 * Shows an article list topped by a banner pager, with pull-to-refresh and load-more. Every load
 * goes through getAdInfo first. It fetches banner ads with a fixed number parameter and rebuilds
 * the banner through initNews on a success code. Then, whether that request succeeded or failed,
 * it calls getData for the articles. getData picks the article source from the arguments: number
 * when it is non-empty, otherwise the code node id. The banner view is added as the list header
 * only once, guarded by isBanner.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.HomeBannerAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.AdInfoBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentBannerBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerFragment extends BaseFragment {

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    /**
     * Backing list shared with adapter_content; page 1 clears it and each later page appends.
     */
    private List<NewBean> contentBean = new ArrayList<>();

    private String code = "";
    private String number = "";
    private FragmentBannerBinding binding;
    private HomeBannerAdapter top_adapter;
    private RollPagerView vpHome;
    private int pageNoNum = 1;
    private List<AdInfoBean.ListBean> topList = new ArrayList<>();
    /**
     * Header view holding vpHome; it is inflated in initListAdapter and added to the list only
     * when banner data first arrives.
     */
    View layout_home_banner;

    /**
     * Both values are stored; getData uses number and falls back to code only when number is null
     * or empty.
     */
    public static BannerFragment newInstance(String code, String number) {
        BannerFragment fm = new BannerFragment();
        Bundle b = new Bundle();
        b.putString("code", code);
        b.putString("number", number);
        fm.setArguments(b);
        return fm;
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        // Reset on every view creation so the next successful banner response adds the header
        // again.
        isBanner = true;
        initListAdapter();
        // Starts the chain of banner request and then article request; articles are never loaded
        // without passing through getAdInfo.
        getAdInfo();
        return binding.getRoot();
    }

    private void initListAdapter() {
        // Building the adapter is left to UserUtil; the returned adapter is the one getData
        // updates.
        adapter_content = UserUtil.baseNewAdapter(adapter_content, contentBean);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvBanner.setLayoutManager(manager);
        binding.rvBanner.setAdapter(adapter_content);

        // The spinner shows before the first response, and only getData's callbacks turn it off.
        binding.srlBanner.setRefreshing(true);
        binding.srlBanner.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlBanner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getAdInfo();
            }
        });
        adapter_content.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more also goes through getAdInfo, so each new page fetches the banner again
                // before requesting articles.
                pageNoNum++;
                getAdInfo();
            }
        });
        // Inflated without a parent so it can be added later as an adapter header.
        layout_home_banner = LayoutInflater.from(mContext).inflate(R.layout.layout_top_banner, null);
        vpHome = layout_home_banner.findViewById(R.id.vp_home);

    }

    private void getAdInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("number", "wenhualvyuou"); //轮播图数据
        OkBase okBases = OkBaseUtil.getOkBase("get", Constant.URL.Api.info, params);
        finalOkGo.request(okBases, new Callback<AdInfoBean>() {
            @Override
            public void onSuccess(AdInfoBean adBean) {
                // topList is cleared on page 1 but is then replaced outright on a success code, so
                // on later pages a success also rebuilds the banner.
                if (pageNoNum == 1) {
                    topList.clear();
                }

                if (1 == adBean.getCode()) {
                    topList = adBean.getList();
                    initNews();
                }
                // Articles are requested after the banner callback in both branches, so a banner
                // failure does not block the list.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                getData();
            }
        }, false);
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();

        // Read from the arguments on every call; an empty number sends nodeId instead.
        number = getArguments().getString("number");
        if (TextUtils.isEmpty(number)) {
            code = getArguments().getString("code");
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
                // Notifying right after clearing makes the list empty at once, before the new
                // response's rows are set.
                if (pageNoNum == 1) {
                    contentBean.clear();
                    adapter_content.notifyDataSetChanged();
                }
                if (entities.getCode() == 1) {
                    contentBean.addAll(entities.getList());
                    adapter_content.setNewData(contentBean);

                    // Paging ends once the loaded count equals the server total, e.g. a total of
                    // 15 ends on the second page (10, then 15).
                    if (contentBean.size() == entities.getPage().getTotal()) {
                        adapter_content.loadMoreEnd();
                    } else {
                        adapter_content.loadMoreComplete();
                    }
                } else if (pageNoNum > 1) {
                    // A later page that fails rolls the index back so the next load-more retries
                    // it; a failed page 1 only stops the spinner.
                    pageNoNum--;
                    adapter_content.loadMoreFail();
                }
                binding.srlBanner.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo e) {
                super.onFailed(e);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_content.loadMoreFail();
                }
                binding.srlBanner.setRefreshing(false);
            }
        }, false);
    }


    private void initNews() {
        // A null list from the server skips both the header and the adapter setup.
        if (topList == null)
            return;
        // addHeaderView runs only on the first call after each view creation; later calls only
        // replace the banner adapter.
        if (isBanner) {
            adapter_content.addHeaderView(layout_home_banner);
            isBanner = false;
        }
        top_adapter = new HomeBannerAdapter(vpHome, mContext, topList);
        ColorPointHintView hintView = new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver));
        vpHome.setHintView(hintView);
        vpHome.setAdapter(top_adapter);
        // The listener is set but does nothing when a banner item is tapped.
        top_adapter.setOnItemClickListerner(new HomeBannerAdapter.ItemClickListener() {
            @Override
            public void onClick(AdInfoBean.ListBean bean) {

            }
        });
    }

    /**
     * True until the header has been added; onCreateView sets it back to true.
     */
    private boolean isBanner = true;

}
