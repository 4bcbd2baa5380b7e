/*
 * Lists the user's favorites in pages of 10. getData sends a GET with the stored userToken and
 * user_id and the current pageNoNum. Its callback replaces the list on page 1 or appends to it on
 * later pages, then tells the adapter whether more pages remain. Pull-to-refresh resets pageNoNum
 * to 1, load-more increments it, and a failed load-more steps it back. favoriteSave posts an "N"
 * operation for one item and reloads when the server returns code 1.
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
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityMyCollectBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {
    ActivityMyCollectBinding binding;
    /**
     * Built by UserUtil.baseNewAdapter over listNews; the adapter and the callbacks share that one
     * list.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page index. Every caller changes it before calling getData, because the callback
     * reads it to decide whether to clear the list.
     */
    private int pageNoNum = 1;

    private BaseQuickAdapter<ImgsBean,BaseViewHolder> imgAdapter;
    private List<ImgsBean> listImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的收藏");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // The adapter field is still null here; the returned instance is the one used from then
        // on.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCollect.setLayoutManager(manager);
        binding.rvCollect.setAdapter(adapter);
        // Shows the spinner for the first getData call from onCreate; both callbacks turn it off.
        binding.srlCollect.setRefreshing(true);
        binding.srlCollect.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCollect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success callback clear the list before adding the first
                // page.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onFailed undoes this if the request fails.
                pageNoNum += 1;
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("pageNoNum",pageNoNum);
        // Fixed page size of 10, so page n covers items 10*(n-1)+1 through 10*n.
        params.put("pageSizeNum",10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.FAVORITE_LIST,params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData response) {
                // The list is cleared before the code is checked, so a refresh that returns a
                // non-1 code leaves an empty list, and notifyDataSetChanged below shows it.
                if (pageNoNum == 1){
                    listNews.clear();
                }
                if (response.getCode() == 1){
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                    // Example: with a total of 23, the responses bring the list to 10, 20 and then
                    // 23 items; only at 23 does the size equal the total, which ends load-more.
                    if (listNews.size()==response.getPage().getTotal()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }else {
                    // On any code other than 1 the server message is shown as a toast.
                    FToast.show(mContext,response.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlCollect.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only a load-more failure is rolled back. A failed page 3 returns pageNoNum to 2,
                // so the next load-more requests page 3 again. A failed refresh keeps the list it
                // already had.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                }
                binding.srlCollect.setRefreshing(false);
            }
        },false);
    }

    /**
     * Sends infoId with the operation "N" and the device IP. On code 1 it shows a toast and calls
     * getData with the current pageNoNum.
     */
    private void favoriteSave(String infoId) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId",infoId);
        // The IP comes from Utils.getIPAddress and is sent with the request as a plain parameter.
        params.put("ip",Utils.getIPAddress(mContext));
        params.put("oper","N");

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE,params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getCode() == 1){
                    FToast.show(mContext,"取消收藏");
                    getData();
                }
            }
        },false);
    }
}
