/*
 * Shows a screen with three lists filled from the same article-list endpoint: a three-column grid
 * of entries from node 674, a banner pager of five node-675 items with p1=2, and a paged vertical
 * list of node-675 items with p1=3. The requests are chained so that only one runs at a time.
 * getWangmeiData fills the grid and then calls getBannerData, which fills the banner and then
 * calls getData for the current page. Each step moves on to the next one whether it succeeds or
 * fails. Pull-to-refresh resets the page and runs the whole chain again, while load-more only
 * calls getData.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.HomequwenAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityPublicBlogBinding;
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

public class PublicBlogActivity extends BaseActivity {

    ActivityPublicBlogBinding binding;

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;

    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;

    /**
     * Backing list of the grid adapter; it is cleared and refilled in place so typeAdapter keeps
     * pointing at the same list.
     */
    private List<NewBean> listtype = new ArrayList<>();

    /**
     * Banner items from the five-item node-675 request; getBannerData empties it before each
     * request.
     */
    private List<NewBean> listbanner = new ArrayList<>();

    /**
     * Accumulated pages of the vertical list; getData clears it only when it loads page 1.
     */
    private List<NewBean> listNews = new ArrayList<>();

    HomequwenAdapter bannerAdapter;

    /**
     * 1-based page sent by getData. Refresh sets it to 1, load-more raises it before the request,
     * and a failed load lowers it again so the same page is asked for next time.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_blog);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("汇聚");
        initAdapter();

        // Starts the request chain; the list requests follow from its callbacks, so the screen's
        // loading begins here.
        getWangmeiData();

    }

    private void initAdapter() {

        typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_blog_list, listtype) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {

                helper.setText(R.id.tv_title, item.getTitle());
                ImageView img = helper.getView(R.id.iv_img);
                // Items with an empty small image leave the ImageView unchanged, so no load is
                // started for them.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), img);
                }

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the item's web page; the id and p0 values are turned into strings
                        // by appending "", and the last argument is the fixed flag "N".
                        UserUtil.startWeb(mContext,
                                finalOkGo,

                                item.getWebUrl(), item.getTitle(), item.getSmallImage(), item.getId() + "", item.getP0() + "", "N");

                    }
                });

            }
        };
        binding.rvBlog.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvBlog.setAdapter(typeAdapter);

        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        // The header holds the banner pager. Adding it as the list's header makes the banner
        // scroll together with the articles.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_huiju, null);
        adapter.addHeaderView(headView);
        binding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBook.setAdapter(adapter);

        RollPagerView rollPagerView = (RollPagerView) headView.findViewById(R.id.vp_huiju);

        bannerAdapter = new HomequwenAdapter(rollPagerView, mContext, listbanner);
        rollPagerView.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
        rollPagerView.setAdapter(bannerAdapter);

        bannerAdapter.setOnItemClickListerner(new HomequwenAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean url) {
                UserUtil.startNew(mContext, url);
            }
        });

        binding.srlPublicBlog.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        //设置枚举，指示圆形进度条开始与结束的颜色
        binding.srlPublicBlog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新执行的操作
                pageNoNum = 1;
                // Restarts the full chain, so the grid and the banner reload before page 1 of the
                // list replaces the old entries.
                getWangmeiData();
            }
        });


        //设置上啦加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                // Only the paged list is fetched here; the grid and the banner keep their current
                // contents.
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", "675");

        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        params.put("p1", 3);

        OkBase go = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(go, new com.seltano.jkxr.httpModule.callback.Callback<NewData>() {
            @Override
            public void onSuccess(NewData info) {
                if (info.getCode() == 1) {
                    // Page 1 replaces the list rather than adding to it; this is what lets a
                    // refresh drop stale entries.
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(info.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends once the number of loaded items equals the server total. With
                    // a total of 23, pages of 10, 10 and 3 give sizes 10, 20 and 23, and the third
                    // page calls loadMoreEnd.
                    if (listNews.size() == info.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Example: if page 2 fails, the page goes back to 1, so the next load-more
                    // asks for page 2 again. Page 1 is never lowered to 0.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                    }
                    adapter.loadMoreFail();
                    FToast.show(mContext, info.getMsg());
                }
                // getData is always the last step of the chain, so the refresh spinner is stopped
                // here on success and in onFailed.
                binding.srlPublicBlog.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                }
                adapter.loadMoreFail();
                binding.srlPublicBlog.setRefreshing(false);
            }
        }, false);
    }

    private void getBannerData() {
        // Cleared before the request, so a refresh does not add new banners to the old ones.
        listbanner.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", "675");

        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 5);
        params.put("p1", 2);

        OkBase go = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(go, new com.seltano.jkxr.httpModule.callback.Callback<NewData>() {
            @Override
            public void onSuccess(NewData info) {

                if (info.getCode() == 1) {
                    listbanner.addAll(info.getList());
                    bannerAdapter.update(listbanner);
                }
                // Called on both success and failure so that the list always loads and the spinner
                // always stops.
                getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                getData();
            }
        }, false);
    }


    private void getWangmeiData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", "674");

        params.put("pageNoNum", 1);
        // Integer.MAX_VALUE as the page size asks for every node-674 entry in a single page; this
        // request does no paging.
        params.put("pageSizeNum", Integer.MAX_VALUE);

        OkBase go = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(go, new com.seltano.jkxr.httpModule.callback.Callback<NewData>() {
            @Override
            public void onSuccess(NewData info) {
                if (info.getCode() == 1) {
                    listtype.clear();
                    listtype.addAll(info.getList());
                    typeAdapter.setNewData(listtype);
                }
                getBannerData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                getBannerData();
            }
        }, false);
    }


}
