/*
 * Lists the items the signed-in user has liked, ten at a time from the praise-list endpoint, with
 * pull-to-refresh and load-more. UserUtil.baseNewAdapter builds the row adapter over listNews, and
 * this activity attaches it and adds the listeners. getData sends the user token and id stored in
 * SpUtil together with the current page. pageNoNum is shared by the refresh listener, the
 * load-more listener and the request callbacks.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityMyLikeBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：我的点赞
 *
 */

public class MyLikeActivity extends BaseActivity {
    ActivityMyLikeBinding binding;
    /**
     * This list is passed to the shared adapter builder and later to setNewData, so it is what the
     * adapter renders. Clearing or appending here changes the rows.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;

    /**
     * One-based page number. Refresh resets it to 1, load-more adds 1, and a failed load-more
     * subtracts it again.
     */
    private int pageNoNum = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_like);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        /*-------------------------------- 标题栏 --------------------------------*/
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.tvTitle.setText("我的点赞");

        initAdapter();

        getData();
    }

    private void initAdapter() {
        // The helper receives the still-null adapter field together with listNews, and its result
        // is stored back in the field. The field has to be set here, before setOnLoadMoreListener
        // is called on it below.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCollect.setLayoutManager(manager);
        binding.rvCollect.setAdapter(adapter);

        /*-------------------------------- 下拉刷新 --------------------------------*/
        binding.srlCollect.setRefreshing(true);
        binding.srlCollect.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCollect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

    private void getData() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("userToken", SpUtil.getString("userToken"));//用户校验码
        parames.put("userId", SpUtil.getString("user_id"));//用户编号
        parames.put("pageNoNum", pageNoNum);
        parames.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.praiseList, parames);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Page 1 clears the old rows, so a refresh replaces the list rather than appending
                // to it.
                if (pageNoNum == 1) {
                    listNews.clear();
                }

                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);

                    // Load-more stops once the rows held equal the server total. For example, with
                    // a total of 15, page 1 holds 10 and stays open, and page 2 holds 15 and ends.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A code other than 1 shows the server message and redraws the adapter.
                    // Because page 1 has already cleared the list, a failed first page then shows
                    // no rows.
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlCollect.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed later page takes back its increment so that a retry asks for the same
                // page. A failed first page leaves the existing rows untouched.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                }
                binding.srlCollect.setRefreshing(false);
            }
        }, false);
    }
}
