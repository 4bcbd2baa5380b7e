/*
 * Shows a paged list of activities from the activity list endpoint, with pull-to-refresh,
 * load-more and a tap-to-retry empty view. onCreateView builds the adapter and makes the first
 * request. Every later trigger only sets pageNoNum and calls getData, whose callback either
 * replaces listtype (page 1) or appends to it, then switches between the list and the empty view.
 * Tapping a row opens the login screen when the stored login flag is false, and otherwise the
 * detail screen for that activity's id.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.HuoDongDetailActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ActivityBean;
import com.seltano.jkxr.databinding.FragmentActivityBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动列表
 */
public class ActivityFragment extends BaseFragment {
    /**
     * Backing list shared with typeAdapter; getData clears it on page 1 and appends each later
     * page, so it holds every loaded row in order.
     */
    private List<ActivityBean.ActivityData> listtype = new ArrayList<>();
    FragmentActivityBinding binding;
    /**
     * One-based page index of the latest request; refresh and empty-view taps reset it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int pageNoNum = 1;
    private BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder> typeAdapter;

    /**
     * Stores isStart in the arguments so getData can read it on every request, including after the
     * fragment is recreated.
     */
    public static ActivityFragment newInstance(boolean isStart) {
        ActivityFragment ac = new ActivityFragment();
        Bundle b = new Bundle();
        b.putBoolean("isStart", isStart);
        ac.setArguments(b);
        return ac;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter must exist before getData runs, because the response callback writes into
        // typeAdapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false);
        initAdapter();
        getData();
        return binding.getRoot();
    }

    private void initAdapter() {
        typeAdapter = new BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder>(R.layout.item_huodong, listtype) {
            @Override
            protected void convert(BaseViewHolder helper, final ActivityBean.ActivityData item) {
                helper.setText(R.id.tv_title, item.getTheme());
                // Shows sign-ups against capacity, e.g. 7 applied out of 30 reads "7/30" after the
                // label.
                helper.setText(R.id.tv_peo_num, "报名人数：" + item.getApplyNum() + "/" + item.getTotalNum());
                helper.setText(R.id.tv_adress, "地点：" + item.getAddressShort());
                helper.setText(R.id.tv_time, item.getCreateTime());

                ImageView huodongImage = helper.getView(R.id.iv_huodong);
                if (!TextUtils.isEmpty(item.getActivityUrl())) {
                    GlideUtil.intoDefault(mContext, item.getActivityUrl(), huodongImage);
                }
                // Rows are recycled, so both state views are reset before the status branch;
                // otherwise a row last bound with status "1" would keep its label hidden and its
                // image shown.
                helper.setVisible(R.id.tv_type, true);
                helper.setVisible(R.id.iv_state, false);
                // Status "0" and "2" only change the label text, and "1" swaps the label for the
                // iv_state image; any other value leaves the label visible with text this method
                // does not set.
                if (item.getStatus().equals("0")) {
                    helper.setText(R.id.tv_type, "正在报名");
                } else if (item.getStatus().equals("1")) {
                    TextView tv_satate = helper.getView(R.id.tv_type);
                    tv_satate.setVisibility(View.GONE);
                    helper.setVisible(R.id.iv_state, true);
                } else if (item.getStatus().equals("2")) {
                    helper.setText(R.id.tv_type, "暂未开始");
                }

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login flag is read at tap time, not at bind time, so logging in
                        // later takes effect without rebinding the list.
                        if (!SpUtil.getBoolean("is_login")) {
                            startActivitys(mContext, LoginActivity.class, null);
                        } else {
                            Bundle b = new Bundle();
                            // The id is turned into a string because the detail screen receives it
                            // through putString.
                            b.putString("activityId", item.getId() + "");
                            startActivitys(mContext, HuoDongDetailActivity.class, b);
                        }
                    }
                });
            }
        };

        binding.rvHuodong.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHuodong.setAdapter(typeAdapter);

        binding.srlHuodong.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlHuodong.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting over from page 1 makes the callback clear listtype before adding the
                // new rows.
                pageNoNum = 1;
                getData();
            }
        });
        typeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request; if that page fails, the callbacks step it back so
                // the next load-more asks for the same page again.
                pageNoNum++;
                getData();
            }
        });
        binding.llEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNoNum = 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The isStart argument is sent under the isEnd key, and the page size is fixed at 10.
        params.put("isEnd", getArguments().getBoolean("isStart"));
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.activityCirclesList, params);
        finalOkGo.request(okBase, new Callback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean activityBean) {
                // Clearing happens before the code check, so a page-1 response with a non-success
                // code also empties the list and then shows the empty view.
                if (pageNoNum == 1) {
                    listtype.clear();
                }

                if (activityBean.getCode() == 1) {
                    listtype.addAll(activityBean.getList());

                    if (listtype != null && listtype.size() > 0) {
                        typeAdapter.setNewData(listtype);
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.srlHuodong.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.srlHuodong.setVisibility(View.GONE);
                    }

                    // Paging stops once the loaded count equals the server total: with a total of
                    // 23 and 10 per page, sizes 10 and 20 call loadMoreComplete and size 23 calls
                    // loadMoreEnd.
                    if (listtype.size() == activityBean.getPage().getTotal()) {
                        typeAdapter.loadMoreEnd();
                    } else {
                        typeAdapter.loadMoreComplete();
                    }
                } else if (pageNoNum > 1) {
                    // A rejected later page keeps the rows already loaded and rolls the index
                    // back; a rejected first page falls through to the empty view instead.
                    pageNoNum--;
                    typeAdapter.loadMoreFail();
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srlHuodong.setVisibility(View.GONE);
                }
                // The spinner is stopped on every success path, whether the data was accepted or
                // not.
                binding.srlHuodong.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlHuodong.setRefreshing(false);
                // Network failure follows the non-success branch: it rolls back a later page, or
                // shows the empty view for page 1, where tapping llEmpty retries from page 1.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    typeAdapter.loadMoreFail();
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srlHuodong.setVisibility(View.GONE);
                }
            }
        }, false);
    }
}
