/*
 * Shows a paged list of articles for the category named by the "tag" intent extra, under the
 * heading passed as "title". onCreate wires the back button, builds the adapter and its refresh
 * and load-more listeners, then requests page 1. Pull-to-refresh and load-more both go through
 * getData and differ only in how they change pageNoNum first. The response callback clears or
 * extends the shared list and tells the adapter whether more pages remain. Tapping a row passes
 * its item to UserUtil.startNew.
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
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityTravelFoodBinding;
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

public class TravelFoodActivity extends BaseActivity {
    ActivityTravelFoodBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter. The getData callback clears it for page 1 and appends
     * to it for every later page.
     */
    private List<NewBean> list = new ArrayList<>();
    /**
     * 1-based page index sent as pageNoNum. Refresh resets it, load-more increments it, and a
     * failed load-more rolls it back.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_food);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView ivShop = helper.getView(R.id.iv_shop);
                // Rows with no small image skip the Glide call and keep whatever the recycled view
                // already shows.
                if (!TextUtils.isEmpty(item.getSmallImage()))
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), ivShop);
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };

        binding.rvShopping.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvShopping.setAdapter(adapter);
        // The spinner is turned on up front because onCreate calls getData right after this. Every
        // callback path turns it off again.
        binding.srlFood.setRefreshing(true);
        binding.srlFood.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlFood.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

    private void getData() {
        // Only "food" and "travel" add a nodeId. Any other tag sends the request without one.
        String tag = getIntent().getStringExtra("tag");
        HashMap<String, Object> hashMap = new HashMap<>();
        if (tag.equals("food")) {
            hashMap.put("nodeId", "793");
        } else if (tag.equals("travel")) {
            hashMap.put("nodeId", "582");
        }

        hashMap.put("pageNoNum", pageNoNum);
        hashMap.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, hashMap);
        finalOkGo.request(okBase, new Callback<NewData>() {
                    @Override
                    public void onSuccess(NewData response) {
                        // A page-1 response clears the list even when the code is not 1, so the
                        // else branch's notifyDataSetChanged then shows an empty list.
                        if (pageNoNum == 1) {
                            list.clear();
                        }
                        if (response.getCode() == 1) {
                            list.addAll(response.getList());
                            adapter.setNewData(list);
                            // 数据全部加载完毕
                            if (list.size() == response.getPage().getTotal()) {
                                adapter.loadMoreEnd();
                            } else { // 成功获取更多数据
                                adapter.loadMoreComplete();
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            FToast.show(mContext, response.getMsg());
                        }
                        binding.srlFood.setRefreshing(false);
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        super.onFailed(error);
                        // Rolling back lets the next load-more ask for the same page again. A
                        // failure on page 3 returns pageNoNum to 2, and the next scroll increments
                        // it back to 3. A failed page 1 only stops the spinner.
                        if (pageNoNum > 1) {
                            pageNoNum--;
                            adapter.loadMoreFail();
                        }
                        binding.srlFood.setRefreshing(false);
                    }
                }
                , false);
    }
}
