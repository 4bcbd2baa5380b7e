/*
 * Builds the civilization-practice screen as one RecyclerView of articles whose header view,
 * inflated from top_incold, holds a banner, a four-column icon grid and a recent-activity list.
 * onCreate must call initView before initAdapter and intiClick, because both use the header's
 * child views. getALLData loads the header data from the practice index endpoint and, only when
 * that returns code 1, goes on to getData for the first page of articles. Pull-to-refresh resets
 * pageNoNum to 1 and repeats that chain, while load-more increments pageNoNum and calls getData
 * alone. The backing lists belong to the activity and are shared with their adapters, so they are
 * cleared and refilled in place.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.HomeBannerAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ActivityBean;
import com.seltano.jkxr.bean.AdInfoBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.PracticeBean;
import com.seltano.jkxr.databinding.ActivityPracticeBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.VisitorStatisticsTool;
import com.seltano.jkxr.view.FastScrollLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文明实践
 */
public class PracticeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPracticeBinding binding;
    private RollPagerView banner_practice;
    private RecyclerView rv_icon;
    private RecyclerView rv_last;
    private LinearLayout ll_last;
    private LinearLayout ll_more_new;
    private View top_incold;
    /**
     * These three lists are handed to their adapters in initAdapter and refilled in place by
     * getALLData, so each adapter keeps working on the same list instance.
     */
    private List<AdInfoBean.ListBean> bannerList = new ArrayList<>();
    private List<PracticeBean.DataBean.IconListBean> iconList = new ArrayList<>();
    private List<ActivityBean.ActivityData> activityType = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;//头部轮播
    private BaseQuickAdapter<PracticeBean.DataBean.IconListBean, BaseViewHolder> iconAdapter;//九宫格图标
    private BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder> activityAdapter;//活动的适配器
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;//文章适配器
    private boolean isBanner = true;//是否第一次加载广告页-->用于区分是否刷新广告页
    /**
     * Holds every article page loaded so far; getData appends each page and clears the list only
     * when page 1 comes back.
     */
    private List<NewBean> subscribeNews = new ArrayList<>();//列表数据
    /**
     * 1-based page number sent as pageNoNum to the article endpoint; refresh resets it to 1 and
     * load-more increments it before each request.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("文明实践");
        // Set before initAdapter runs so the header view is added to the article adapter exactly
        // once.
        isBanner = true;
        // Order matters: initView creates the header's child views that initAdapter and intiClick
        // use, and getALLData needs the adapters to exist.
        initView();
        initAdapter();
        intiClick();
        getALLData();
    }

    private GridLayoutManager manager;
    private FastScrollLayoutManager layoutManager;
    /**
     * 适配器
     */
    private void initAdapter() {
        // The banner adapter gets the shared bannerList, which getALLData later fills and passes
        // to update.
        bannerAdapter = new HomeBannerAdapter(banner_practice, mContext, bannerList);
        banner_practice.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
        banner_practice.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListerner(new HomeBannerAdapter.ItemClickListener() {
            @Override
            public void onClick(AdInfoBean.ListBean bean) {
            }
        });
        //九宫格图标的适配器
        iconAdapter = new BaseQuickAdapter<PracticeBean.DataBean.IconListBean, BaseViewHolder>(R.layout.item_home_types, iconList) {
            @Override
            protected void convert(BaseViewHolder helper, PracticeBean.DataBean.IconListBean item) {
                // Each icon cell shows its name and image, and the item's number is passed to
                // GlideUtil.intoDefault as a fourth argument.
                helper.setText(R.id.tv_title, item.getName());
                GlideUtil.intoDefault(mContext, item.getIconUrl(), (ImageView) helper.getView(R.id.iv_icon),item.getNumber());
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap hands the item and the shared request client to
                        // VisitorStatisticsTool.practiceServiceVisitLogSave.
                        VisitorStatisticsTool.practiceServiceVisitLogSave(mContext,item,finalOkGo);
                    }
                });
            }
        };
        // Four columns, so eight icons fill two rows.
        manager = new GridLayoutManager(mContext, 4);
        rv_icon.setLayoutManager(manager);
        rv_icon.setAdapter(iconAdapter);

        //最近的活动列表
        activityAdapter = new BaseQuickAdapter<ActivityBean.ActivityData, BaseViewHolder>(R.layout.item_huodong, activityType) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean.ActivityData item) {
                helper.setText(R.id.tv_title, item.getTheme());
                // Shows sign-ups as applied over total, for example 12/50.
                helper.setText(R.id.tv_peo_num, "报名人数：" + item.getApplyNum()+"/"+item.getTotalNum());
                helper.setText(R.id.tv_adress, "地点：" + item.getAddressShort());
                helper.setText(R.id.tv_time,item.getCreateTime());
                ImageView imageView = helper.getView(R.id.iv_huodong);
                // Image loading is skipped when the activity has no URL.
                if (!TextUtils.isEmpty(item.getActivityUrl())) {
                    GlideUtil.intoDefault(mContext, item.getActivityUrl(), imageView);
                }
                // Status "0" shows 正在报名 and "2" shows 暂未开始; "1" hides the text label and shows the
                // iv_state image instead; any other value changes neither view.
                if (item.getStatus().equals("0")) {
                    helper.setText(R.id.tv_type, "正在报名");
                } else if (item.getStatus().equals("1")) {
                    TextView textView = helper.getView(R.id.tv_type);
                    textView.setVisibility(View.GONE);
                    helper.setVisible(R.id.iv_state, true);
                } else if (item.getStatus().equals("2")) {
                    helper.setText(R.id.tv_type, "暂未开始");
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is passed as a string under the key activityId for
                        // HuoDongDetailActivity.
                        bundle.putString("activityId", "" + item.getId());
                        startActivitys(mContext, HuoDongDetailActivity.class, bundle);
                    }
                });
            }
        };
        rv_last.setLayoutManager(new LinearLayoutManager(mContext));
        rv_last.setAdapter(activityAdapter);

        //底部列表适配器
        adapter_content = UserUtil.baseNewAdapter(adapter_content, subscribeNews);
        layoutManager = new FastScrollLayoutManager(mContext,0.05f);
        binding.rvSubscribeNews.setLayoutManager(layoutManager);
        binding.rvSubscribeNews.setAdapter(adapter_content);
        binding.srlHome.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1, and getALLData reloads the header before the
                // articles.
                pageNoNum = 1;
                getALLData();
            }
        });
        // The spinner shows at once because onCreate calls getALLData next; every success, error
        // and failure path turns it off.
        binding.srlHome.setRefreshing(true);
        adapter_content.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so getData asks for the next page and
                // appends it.
                pageNoNum++;
                getData();
            }
        });
        // Adds the header only on the first setup, so the banner, icons and activities appear once
        // above the articles.
        if (isBanner) {
            adapter_content.addHeaderView(top_incold);
            isBanner = false;
        }
        binding.rvSubscribeNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll distance is estimated as if every row had the first visible row's height.
                // For example, position 3 with height 200 and top -50 gives 3*200+50 = 650. The
                // result is 0 only at the very top, which is where the back-to-top button is
                // hidden.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                int itemHeight = firstVisiableChildView.getHeight();
                int i = (firstVisibleItemPosition) * itemHeight - firstVisiableChildView.getTop();
                if (i == 0) {
                    binding.ivTop.setVisibility(View.GONE);
                } else {
                    binding.ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取到页面，进行初始化
     */
    private void initView() {
        // Inflated with no parent because it is attached later as an adapter header view.
        top_incold = LayoutInflater.from(mContext).inflate(R.layout.top_incold, null);
        banner_practice = top_incold.findViewById(R.id.banner_practice);
        rv_icon = top_incold.findViewById(R.id.rv_icon);
        rv_last = top_incold.findViewById(R.id.rv_last);
        ll_last = top_incold.findViewById(R.id.ll_last);
        ll_more_new = top_incold.findViewById(R.id.ll_more_new);

    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(this);
        ll_more_new.setOnClickListener(this);
        binding.ivTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_more_new:
                // The "more" entry opens the activity list only for logged-in users and sends
                // everyone else to LoginActivity.
                if (SpUtil.getBoolean("is_login"))
                    startActivitys(mContext, HuoDongActivity.class, null);
                else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case R.id.iv_top:
                // The button is hidden right away instead of waiting for the scroll listener to
                // reach position 0.
                binding.rvSubscribeNews.smoothScrollToPosition(0);
                binding.ivTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getALLData() {
        HashMap<String, Object> params = new HashMap<>();
        // The index request carries no parameters and returns banners, icons and recent activities
        // in one response.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.practice_index, params);
        finalOkGo.request(okBase, new Callback<PracticeBean>() {
            @Override
            public void onSuccess(PracticeBean bean) {
                // Only code 1 counts as success; any other code just stops the spinner and leaves
                // the lists and the articles unchanged.
                if (bean.getCode() == 1) {
                    // All three lists are cleared before they are refilled, so a refresh replaces
                    // the old data instead of adding to it.
                    bannerList.clear();
                    iconList.clear();
                    activityType.clear();

                    bannerList.addAll(bean.getData().getBannerList());
                    if (bannerList != null && bannerList.size() > 0) {
                        // Each header section is shown only when its list has items; an empty list
                        // hides the section so no blank block is left behind.
                        banner_practice.setVisibility(View.VISIBLE);
                        bannerAdapter.update(bannerList);
                    } else {
                        banner_practice.setVisibility(View.GONE);
                    }

                    iconList.addAll(bean.getData().getIconList());
                    if (iconList != null && iconList.size() > 0) {
                        rv_icon.setVisibility(View.VISIBLE);
                        iconAdapter.setNewData(iconList);
                    } else {
                        rv_icon.setVisibility(View.GONE);
                    }
                    activityType.addAll(bean.getData().getLastActivity());
                    if (activityType != null && activityType.size() > 0) {
                        ll_last.setVisibility(View.VISIBLE);
                        activityAdapter.setNewData(activityType);
                    } else {
                        ll_last.setVisibility(View.GONE);
                    }
                    // The article list loads only after a successful header load, so both refresh
                    // together.
                    getData();
                } else {
                    binding.srlHome.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlHome.setRefreshing(false);
            }
        }, false);
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The node id is fixed and the page size is 10, so the page number alone selects the
        // slice.
        params.put("nodeId", 593);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Page 1 replaces the existing articles; this runs before the response code is
                // checked.
                if (pageNoNum == 1)
                    subscribeNews.clear();

                if (data.getCode() == 1) {
                    subscribeNews.addAll(data.getList());
                    adapter_content.setNewData(subscribeNews);
                    // Further loading stops once the total count reaches the server's total. For
                    // example, with 10 per page and a total of 25, the third page brings the list
                    // to 25 and calls loadMoreEnd.
                    if (subscribeNews.size() == data.getPage().getTotal()) {
                        adapter_content.loadMoreEnd();
                    } else {
                        adapter_content.loadMoreComplete();
                    }
                } else {
                    // A non-1 code shows the server message; the adapter is told of the page-1 clear.
                    FToast.show(mContext, data.getMsg());
                    adapter_content.notifyDataSetChanged();
                }
                // The spinner is stopped after every response, including a load-more response.
                binding.srlHome.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_content.loadMoreFail();
                }
                binding.srlHome.setRefreshing(false);
            }
        }, false);
    }
}
