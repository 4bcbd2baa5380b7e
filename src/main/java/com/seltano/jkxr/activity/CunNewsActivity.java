/*
 * Shows a paged list of articles for the node whose id arrives in the Intent, with the page title
 * and description text also taken from the Intent extras. onCreate reads the extras, starts the
 * first request and builds the list. After that, pull-to-refresh resets the page counter to 1 and
 * the adapter's load-more callback raises it by one, and both then call getData. The shared
 * pageNoNum field tells the response handler whether to replace listNews or append to it, and the
 * adapter displays that list.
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
import com.seltano.jkxr.databinding.ActivityCunNewsBinding;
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

public class CunNewsActivity extends BaseActivity {

    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Page number sent with the next request. It starts at 1, a refresh sets it back to 1, and
     * each load-more adds one, so the response handler reads it to tell a first page from a later
     * one.
     */
    private int pageNoNum=1;
    String infoId;
    String type;
    String metaDescription;

    ActivityCunNewsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_cun_news);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String name =getIntent().getStringExtra("name");
         infoId =getIntent().getStringExtra("infoId");
         metaDescription = getIntent().getStringExtra("metaDescription");
        binding.tvContent.setFullString(metaDescription);
        binding.llTitle.tvTitle.setText(name);
        getData();
        initAdapter();



    }
    private void initAdapter() {
        // listNews is handed to the adapter here, and getData passes the same list to setNewData
        // after filling it.
        adapter= UserUtil.baseNewAdapter(adapter,listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);
        // The spinner is switched on at once because onCreate has already started a request; both
        // response callbacks switch it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新时从第一页加载
                pageNoNum=1;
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
     * Requests one page of ten articles for node infoId at page pageNoNum and merges the result
     * into listNews.
     */
    private void getData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId",infoId);
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {

                // A first-page response replaces the list. This runs before the code check, so a
                // page-1 response carrying an error code still leaves the list empty.
                if (pageNoNum==1){
                    listNews.clear();
                }
                if(bean.getCode() == 1){

                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);

                    // Load-more stops once every item the server counts has been loaded. With a
                    // total of 23, pages of 10, 10 and 3 bring the size to 10, 20 and then 23, and
                    // only the third load matches the total.
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();

                    }
                }else {
                    if (pageNoNum==1){
                        adapter.notifyDataSetChanged();
                    }else {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                    FToast.show(mContext,bean.getMsg());
                }
                // The spinner is cleared on every successful response, whether a pull or onCreate
                // started it.
                binding.srlNews.setRefreshing(false);
            }
            @Override
            public void onFailed(ErrorInfo e) {
                super.onFailed(e);
                if (pageNoNum>1){
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                // Failure also clears the spinner so that a refresh never stays stuck showing.
                binding.srlNews.setRefreshing(false);
            }
        },false);
    }
}
