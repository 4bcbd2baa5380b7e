/*
 * Lists the user's own live broadcasts, ten per page from the live-list endpoint, using the stored
 * username. Each row opens a screen that suits its status. The status strings "0" to "3" choose
 * the row's label, icon and badge background. On a tap they choose between PushLiveActivity
 * (reached through a callback given to UserUtil.isRove), LiveLookBackActivity, or a toast. Paging
 * uses the shared pageNoNum: refresh resets it, load-more advances it, and getData's callbacks
 * clear, append or roll back.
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
import com.seltano.jkxr.databinding.ActivityMyLiveListBinding;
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

/**
 * 功能描述：我的直播
 *
 */
public class MyLiveListActivity extends BaseActivity {


    ActivityMyLiveListBinding binding;
    /**
     * This is the adapter's backing list. getData clears it on page 1 and appends each page that
     * arrives.
     */
    private List<LiveDetailBean> listNews = new ArrayList<>();
    private int pageNoNum = 1;
    private BaseQuickAdapter<LiveDetailBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_live_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        /*-------------------------------- 标题栏 --------------------------------*/
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.tvTitle.setText("我的直播");

        initAdapter();

        getData();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<LiveDetailBean, BaseViewHolder>(R.layout.item_my_live, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, LiveDetailBean item) {
                helper.setText(R.id.tv_title, item.getTitle());

                //状态（0预告 1直播中 2回放）
                switch (item.getStatus()) {
                    case "0":
                        helper.setText(R.id.tv_status, " 预  告 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_0, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round0);
                        break;
                    case "1":
                        helper.setText(R.id.tv_status, "直播中");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_1, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round1);
                        break;
                    case "2":
                        helper.setText(R.id.tv_status, " 回  看 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                    case "3":
                        helper.setText(R.id.tv_status, " 结  束 ");
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, (ImageView) helper.getView(R.id.iv_status));
                        helper.setBackgroundRes(R.id.ll_status, R.drawable.live_round2);
                        break;
                }

                // The cover is loaded only when a URL is present. An empty or null URL leaves the
                // image view as it was before this binding.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    GlideUtil.intoDefault(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.riv_img));
                }

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preview ("0") and live ("1") both reach PushLiveActivity, but only
                        // through UserUtil.isRove, which gets the request client and a callback
                        // that builds the bundle and starts the screen. Replay ("2") opens
                        // LiveLookBackActivity directly, and ended ("3") only shows a toast.
                        switch (item.getStatus()) {
                            case "0":
                            case "1":
                                UserUtil.isRove(mContext, finalOkGo, () -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", item);
                                    startActivitys(mContext, PushLiveActivity.class, bundle);
                                });
                                break;
                            case "2":
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", item);
                                startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                break;
                            case "3":
                                FToast.show(mContext, "直播已结束");
                                break;
                        }
                    }
                });

            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvLive.setLayoutManager(manager);
        binding.rvLive.setAdapter(adapter);

        /*-------------------------------- 下拉刷新 --------------------------------*/
        binding.srlLive.setRefreshing(true);
        binding.srlLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
     * Requests page pageNoNum of ten broadcasts for the stored username and merges the result into
     * listNews.
     */
    private void getData() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("username", SpUtil.getString("username"));
        parames.put("pageNoNum", pageNoNum);
        parames.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.LIVE_LIST, parames);
        finalOkGo.request(okBase, new Callback<LiveBean>() {
            @Override
            public void onSuccess(LiveBean liveBean) {
                // Page 1 drops the old rows first, so a refresh replaces the list.
                if (pageNoNum == 1) {
                    listNews.clear();
                }

                if (liveBean.getCode() == 1) {
                    listNews.addAll(liveBean.getList());
                    adapter.setNewData(listNews);

                    // For example, with a total of 12, page 1 holds 10 rows and calls
                    // loadMoreComplete, so another page can load. Page 2 holds 12 rows, which
                    // equals the total and calls loadMoreEnd.
                    if (listNews.size() == liveBean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A code other than 1 shows the server message and redraws the adapter. On
                    // page 1 the list has already been cleared, so it shows empty.
                    FToast.show(mContext, liveBean.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlLive.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed later page undoes its increment so that the retry requests the same
                // page. A failed first page keeps whatever rows the list already holds.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    adapter.loadMoreFail();
                }
                binding.srlLive.setRefreshing(false);
            }
        }, false);
    }
}
