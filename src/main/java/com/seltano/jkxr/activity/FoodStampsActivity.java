/*
 * Shows a paged list of coupons for the category named by the classifyNumber extra, with
 * pull-to-refresh, load-more and a claim button on each row. pageNoNum is shared state: refresh
 * resets it to 1, load-more increments it, and getData sends whatever value it holds. listFood
 * backs the adapter and is changed in place. A successful claim reloads the list through getData,
 * and tapping a row opens CouponDetailsActivity with that item.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.FoodBean;
import com.seltano.jkxr.databinding.ActivityFoodStampsBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//代金券，满减券
public class FoodStampsActivity extends BaseActivity {

    private ActivityFoodStampsBinding binding;

    /**
     * The adapter holds this same list. getData clears it on page 1 and appends to it on later
     * pages, so it is never swapped for a new list.
     */
    private List<FoodBean.DataBean> listFood = new ArrayList<>();
    /**
     * Pages start at 1. Load-more increments this before calling getData, and refresh sets it back
     * to 1.
     */
    private int pageNoNum = 1;
    private BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder> adapter;
    private String classifyNumber;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_stamps);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras are read once. classifyNumber goes into every list request exactly as read,
        // even when it is null.
        title = getIntent().getStringExtra("title");
        classifyNumber = getIntent().getStringExtra("classifyNumber");
        binding.llTitle.tvTitle.setText(title);
        // The adapter must exist before getData, because the response callback calls setNewData
        // and the load-more methods on it.
        initAdapter();
        getData();

    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<FoodBean.DataBean, BaseViewHolder>(R.layout.item_food_stamps, listFood) {
            @Override
            protected void convert(BaseViewHolder helper, FoodBean.DataBean item) {
                // The image is loaded only when the URL is non-empty. An empty or null URL leaves
                // the ImageView unchanged.
                if (!TextUtils.isEmpty(item.getPreferentialImg())) {
                    GlideUtil.intoDefault(mContext, item.getPreferentialImg(), (ImageView) helper.getView(R.id.iv_preferential));
                }
                helper.setText(R.id.tv_storeName, item.getStoreName());
                helper.setText(R.id.tv_store_product, item.getStoreProduct());
                helper.setText(R.id.tv_describe, item.getDescribe());
                helper.setText(R.id.tv_service_time, item.getStartDate() + "  至  " + item.getOffDate());
                // Status 0 shows the claim label on the active background, and 1 shows the claimed
                // label on the inactive one. Any other value changes neither the text nor the
                // background.
                switch (item.getReceiveStatus()) {
                    case 0:
                        helper.setText(R.id.tv_receive_status, "立即领取");
                        helper.setBackgroundRes(R.id.tv_receive_status, R.mipmap.icon_yes_use_left);
                        break;
                    case 1:
                        helper.setText(R.id.tv_receive_status, "已领取");
                        helper.setBackgroundRes(R.id.tv_receive_status, R.mipmap.icon_failure_use_left);
                        break;
                }
                helper.setOnClickListener(R.id.tv_receive_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status is read again when the button is clicked. Only 0 sends a
                        // claim request; 1 shows a once-per-person toast.
                        switch (item.getReceiveStatus()) {
                            case 0:
                                getDeal(item.getId());
                                break;
                            case 1:
                                FToast.show(mContext, "一人只能领取一次哦");
                                break;
                        }
                    }
                });
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", item);
                        BaseActivity.startActivitys(mContext, CouponDetailsActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvShop.setLayoutManager(manager);
        binding.rvShop.setAdapter(adapter);

        // The spinner starts on because onCreate calls getData straight after this. The response
        // or failure callback turns it off.
        binding.srlShop.setRefreshing(true);
        binding.srlShop.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

    /**
     * Posts the coupon id as goodsId. On code 1 it reloads from page 1 through getData so the rows show their new
     * receive status. The server's message is shown as a toast whatever the code is.
     */
    private void getDeal(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.shopdeal, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    pageNoNum = 1;
                    getData();
                }
                FToast.show(mContext, bean.getMsg());
            }
        }, false);
    }

    /**
     * Requests 10 items per page for the current category and pageNoNum.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("classifyNumber", classifyNumber);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.shoplist, map);
        finalOkGo.request(okBase, new Callback<FoodBean>() {
            @Override
            public void onSuccess(FoodBean bean) {
                // On page 1 the list is cleared before the code is checked, so a refresh replaces
                // the old rows instead of adding to them.
                if (pageNoNum == 1) listFood.clear();
                if (bean.getCode() == 1) {
                    // A total of 0 shows the empty view and hides the list, then returns before
                    // the rest of this callback runs.
                    if (bean.getPage().getTotal() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.srlShop.setVisibility(View.GONE);
                        return;
                    }
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.srlShop.setVisibility(View.VISIBLE);
                    listFood.addAll(bean.getData());
                    adapter.setNewData(listFood);
                    // Load-more stops once every item has arrived. For example, with a total of 25
                    // and pages of 10, the list holds 10 and then 20 items, so loadMoreComplete is
                    // called. After the third page it holds 25, which equals the total, so
                    // loadMoreEnd is called instead.
                    if (listFood.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srlShop.setVisibility(View.GONE);
                }
                binding.srlShop.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlShop.setRefreshing(false);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                    return;
                }
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.srlShop.setVisibility(View.GONE);
            }
        }, false);
    }
}
