/*
 * Shows a paged list of live broadcasts, loading ten items per request from the live-list endpoint
 * into listNews, which backs the adapter. pageNoNum is the shared paging state: it is reset to 1
 * on resume and on pull-to-refresh, increased by load-more, and reduced again if a later page
 * fails to load. Each row's status string chooses its label, icon and background. A tap sends a
 * logged-in user to the live screen, the replay screen or a web page depending on the status, and
 * otherwise sends them to login.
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
import com.seltano.jkxr.bean.LiveBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.databinding.ActivityPushListBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushListActivity extends BaseActivity {

    private ActivityPushListBinding         binding;
    private BaseQuickAdapter<LiveDetailBean,BaseViewHolder> adapter;
    /**
     * The same list object is handed to the adapter; it is cleared whenever a page-1 response
     * arrives.
     */
    private List<LiveDetailBean> listNews = new ArrayList<>();
    /**
     * The page number starts at 1 and is sent as pageNoNum.
     */
    private int pageNoNum = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("通知");
        initAdapter();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists once onCreate has run, so this reload also runs right after the first
        // load, and returning from a detail screen reloads from page 1.
        if (adapter != null) {
            pageNoNum = 1;
            getData();
        }
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<LiveDetailBean, BaseViewHolder>(R.layout.item_live,listNews){
            @Override
            protected void convert(BaseViewHolder helper, final LiveDetailBean item) {
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_start_data,item.getStartTime());
                helper.setText(R.id.tv_look_num,item.getPraise()+"");
                // Only statuses "0" to "3" set the label, icon and background; any other value
                // sets none of them.
                switch (item.getStatus()) {
                    case "0":
                        helper.setText(R.id.tv_status," 预  告 ");
                        GlideUtil.intoDefault(mContext,R.mipmap.icon_live_0,(ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status,R.drawable.live_round0);
                        break;
                    case "1":
                        helper.setText(R.id.tv_status,"直播中");
                        GlideUtil.intoDefault(mContext,R.mipmap.icon_live_1,(ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status,R.drawable.live_round1);
                        break;
                    case "2":
                        helper.setText(R.id.tv_status," 回  看 ");
                        GlideUtil.intoDefault(mContext,R.mipmap.icon_live_2,(ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status,R.drawable.live_round2);
                        break;
                    // An ended broadcast reuses the replay icon and background and differs only in
                    // its label.
                    case "3":
                        helper.setText(R.id.tv_status," 结  束 ");
                        GlideUtil.intoDefault(mContext,R.mipmap.icon_live_2,(ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status,R.drawable.live_round2);
                        break;
                }
                if (!TextUtils.isEmpty(item.getCoverUrl())){
                    GlideUtil.intoDefault(mContext,item.getCoverUrl(),(ImageView) helper.getView(R.id.riv_img));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked when the row is tapped, not when it is bound.
                        if (SpUtil.getBoolean("is_login")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", item);
                            switch (item.getStatus()) {
                                case "0":
                                case "1":
                                    startActivitys(mContext, LiveVideoActivity.class, bundle);
                                    break;
                                case "2":
                                    // Type "1" replays in the app; any other type opens the replay
                                    // address in a web page through UserUtil.startWeb.
                                    if ("1".equals(item.getType())) {
                                        startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                    } else {
                                        UserUtil.startWeb(mContext, finalOkGo, item.getLookBackAddress(), item.getTitle(), item.getCoverUrl(), item.getId()+"", "2", "N");
                                    }
                                    break;
                                case "3":
                                    FToast.show(mContext,"直播已结束");
                                    break;
                            }
                        } else
                            startActivitys(mContext, LoginActivity.class, null);
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvPush.setLayoutManager(manager);
        binding.rvPush.setAdapter(adapter);
        // The spinner shows until the first response arrives, and both callbacks clear it.
        binding.srlPush.setRefreshing(true);
        binding.srlPush.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlPush.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, and onFailed lowers it again.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.LIVE_LIST, map);
        finalOkGo.request(okBase, new Callback<LiveBean>() {
            @Override
            public void onSuccess(LiveBean o) {
                // The list is cleared before the code is checked, so a page-1 response with an
                // error code leaves the list empty, and notifyDataSetChanged shows it that way.
                if (pageNoNum == 1)
                    listNews.clear();
                if (o.getCode() == 1) {
                    listNews.addAll(o.getList());
                    adapter.setNewData(listNews);
                    // Loading ends when the loaded count reaches the server total; with a total of
                    // 23, pages give 10, 20 and then 23 items, so the third response calls
                    // loadMoreEnd.
                    if (listNews.size() == o.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, o.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlPush.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed first page leaves the list as it was; only a failed load-more rolls
                // back the page number.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlPush.setRefreshing(false);
            }

        }, false);
    }
}
