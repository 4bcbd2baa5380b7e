/*
 * Shows the user's coupons as a paged list from the coupon-list endpoint, with pull-to-refresh and
 * load-more. It also has two entry rows that open FoodStampsActivity for the food or travel
 * category. onCreate wires the title bar, the entry rows and the adapter, then makes the first
 * request. pageNoNum is shared by the refresh listener, the load-more listener and getData's
 * callbacks, which use it to decide whether to clear listFood and whether to roll back a failed
 * page. Each row's rules panel opens and closes by flipping a flag on its bean, and a tap on the
 * status area opens CouponCodeActivity only for an unused coupon.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.FoodBean;
import com.seltano.jkxr.databinding.ActivityMyCouponsBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：优惠券
 *
 */
public class MyCouponsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyCouponsBinding binding;
    private BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder> adapter;
    /**
     * This list is handed to the adapter when it is built and again through setNewData, so
     * clearing or appending here changes the rows on screen.
     */
    private List<FoodBean.DataBean> listFood = new ArrayList<>();
    /**
     * One-based page number sent with each request. The refresh listener resets it to 1, load-more
     * adds 1, and a failed load-more takes that 1 back.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupons);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        /*-------------------------------- 标题栏 --------------------------------*/
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.tvTitle.setText("优惠券");

        initOnclick();

        initAdapter();

        // The first request runs with pageNoNum at 1 while the spinner started in initAdapter is
        // already showing, and the callback turns the spinner off.
        getData();
    }

    private void initOnclick() {
        binding.llFoodStamps.setOnClickListener(this);
        binding.llTravelTicket.setOnClickListener(this);
    }

    /**
     * Both entry rows share this handler. The bundle carries a display title and a category key
     * for the opened screen: the food row sends "FoodStamps" and the travel row sends
     * "TravelTicket".
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_food_stamps:
                bundle.putString("title", "美食券");
                bundle.putString("classifyNumber", "FoodStamps");
                break;
            case R.id.ll_travel_ticket:
                bundle.putString("title", "旅游券");
                bundle.putString("classifyNumber", "TravelTicket");
                break;
        }
        startActivitys(mContext, FoodStampsActivity.class, bundle);
    }

    /**
     * Builds the row adapter over listFood and attaches it to the RecyclerView with a vertical
     * linear layout. It then registers the refresh and load-more listeners, which both end in
     * getData.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder>(R.layout.item_my_coupons, listFood) {
            @Override
            protected void convert(BaseViewHolder helper, FoodBean.DataBean item) {
                helper.setText(R.id.tv_classify_name, item.getClassifyName());
                helper.setText(R.id.tv_store_name, item.getStoreName());
                helper.setText(R.id.tv_service_time, item.getStartDate() + "  至  " + item.getOffDate());
                helper.setText(R.id.tv_describe, item.getDescribe());
                helper.setText(R.id.tv_money, item.getName());

                /*-------------------------------- 设状态 0未使用 1已使用 2已失效 --------------------------------*/

                switch (item.getReceiveUseStatus()) {
                    case 0:
                        helper.setText(R.id.tv_status, "查看券码");
                        helper.setBackgroundRes(R.id.ll_left, R.mipmap.icon_yes_use_left);
                        helper.setBackgroundRes(R.id.ll_right, R.mipmap.icon_yes_use_right);

                        helper.setTextColor(R.id.tv_store_name, getResources().getColor(R.color.black));
                        helper.setTextColor(R.id.tv_service_time, getResources().getColor(R.color.color_ff8e));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.theme_color));

                        helper.setAlpha(R.id.ll_item,1);

                        break;
                    case 1:
                        helper.setText(R.id.tv_status, "已使用");
                        helper.setBackgroundRes(R.id.ll_left, R.mipmap.icon_no_use_left);
                        helper.setBackgroundRes(R.id.ll_right, R.mipmap.icon_no_use_right);

                        helper.setTextColor(R.id.tv_store_name, getResources().getColor(R.color.black));
                        helper.setTextColor(R.id.tv_service_time, getResources().getColor(R.color.color_ff8e));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.theme_color));

                        helper.setAlpha(R.id.ll_item,0.7f);
                        break;
                    case 2:
                        helper.setText(R.id.tv_status, "已失效");
                        helper.setBackgroundRes(R.id.ll_left, R.mipmap.icon_failure_use_left);
                        helper.setBackgroundRes(R.id.ll_right, R.mipmap.icon_failure_use_right);

                        helper.setTextColor(R.id.tv_store_name, getResources().getColor(R.color.grey_4a));
                        helper.setTextColor(R.id.tv_service_time, getResources().getColor(R.color.grey_4a));
                        helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.grey_4a));

                        helper.setAlpha(R.id.ll_item,1);
                        break;
                }

                ((LinearLayout) helper.getView(R.id.ll_describe)).setVisibility(item.isFlag() ? View.VISIBLE : View.GONE);
                GlideUtil.intoDefault(mContext, item.isFlag() ? R.mipmap.icon_coupons_top : R.mipmap.icon_coupons_bottom, (ImageView) helper.getView(R.id.iv));

                /*-------------------------------- 使用规则展开内容 --------------------------------*/
                helper.setOnClickListener(R.id.ll_use_rules, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flipping the flag on the bean and then calling notifyDataSetChanged
                        // rebinds every row, which redraws this one with the new panel visibility
                        // and arrow.
                        item.setFlag(!item.isFlag());
                        notifyDataSetChanged();
                    }
                });

                /*-------------------------------- 点击状态 --------------------------------*/
                helper.setOnClickListener(R.id.ll_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", item);

                        // Only status 0 opens the code screen. Taps on used or expired coupons
                        // build the bundle but start nothing.
                        if (item.getReceiveUseStatus() == 0) {
                            startActivitys(mContext, CouponCodeActivity.class, bundle);
                        }
                    }
                });
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCoupons.setLayoutManager(manager);
        binding.rvCoupons.setAdapter(adapter);

        /*-------------------------------- 下拉刷新 --------------------------------*/
        binding.srlCoupons.setRefreshing(true);
        binding.srlCoupons.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCoupons.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        /*-------------------------------- 上拉加载 --------------------------------*/
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum += 1;
                getData();
            }
        });
    }

    /**
     * Requests one page of ten coupons for pageNoNum. The callback merges the page into listFood
     * and sets the adapter's load-more state.
     */
    private void getData() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("pageNoNum", pageNoNum);
        parames.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.myCouponList, parames);
        finalOkGo.request(okBase, new Callback<FoodBean>() {
            @Override
            public void onSuccess(FoodBean foodBean) {
                // On the first page the old rows are dropped before the new page is appended, so a
                // pull-to-refresh replaces the list instead of extending it.
                if (pageNoNum == 1) {
                    listFood.clear();
                }

                if (foodBean.getCode() == 1) {
                    // A server total of zero hides the list, shows the empty view and stops the
                    // spinner, then returns before anything is appended or passed to the adapter.
                    if (foodBean.getPage().getTotal() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.srlCoupons.setVisibility(View.GONE);
                        binding.srlCoupons.setRefreshing(false);
                        return;
                    }
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.srlCoupons.setVisibility(View.VISIBLE);
                    listFood.addAll(foodBean.getData());
                    adapter.setNewData(listFood);

                    // Loading stops once the rows held equal the server total. For example, with a
                    // total of 23 and pages of 10, page 1 gives 10 rows and page 2 gives 20, both
                    // calling loadMoreComplete so another page can be requested. Page 3 gives 23
                    // rows, which calls loadMoreEnd.
                    if (listFood.size() == foodBean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A code other than 1 shows the empty view on any page, including a load-more
                    // page.
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srlCoupons.setVisibility(View.GONE);
                }
                binding.srlCoupons.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlCoupons.setRefreshing(false);
                // A failed later page undoes its increment, so the retry asks for the same page
                // again, and loadMoreFail puts the footer into its failed state. A failed first
                // page shows the empty view instead.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                    return;
                }
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.srlCoupons.setVisibility(View.GONE);
            }
        }, false);
    }
}
