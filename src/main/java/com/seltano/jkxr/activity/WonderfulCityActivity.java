/*
 * Shows a pull-to-refresh, paged list of video articles from a fixed content node, where each row
 * embeds its own player. Requests pass pageNoNum to the server and append each page to listNews,
 * the list the adapter also displays. Binding a row sets up that row's player. Scrolling and row
 * detach then start and stop the players, so only one fully visible video plays. Pausing the
 * activity releases the shared player, and the back key goes to the player manager first, so it
 * can leave full screen before the activity closes.
 */
package com.seltano.jkxr.activity;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityWonderfulCityBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:  精彩交口
 */

public class WonderfulCityActivity extends BaseActivity {

    /**
     * Holds every page loaded so far and is the adapter's data list, so the request callback
     * updates it directly.
     */
    private List<NewBean> listNews = new ArrayList<>();

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;

    /**
     * The next page to request, counting from 1; refresh resets it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int pageNoNum = 1;

    /**
     * Rebuilt in each playVideo call, so these hold only the controller and config of the most
     * recently bound row.
     */
    private StandardVideoController controller;

    private PlayerConfig mPlayerConfig;

    /**
     * Set from the screen orientation in onConfigurationChanged: false in portrait, true
     * otherwise.
     */
    public boolean isfull = false;
    ActivityWonderfulCityBinding  binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wonderful_city);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("精彩交口");
        // Both calls run on the same thread. The request's result arrives through a callback, and
        // that callback uses the adapter built on the next line.
        getData();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_media_more, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_live_title, item.getTitle());
                helper.setText(R.id.tv_source, "来源:  " + item.getSource());
                IjkVideoView mVideoView = helper.getView(R.id.video_tv);
                // A missing small image becomes an empty string, so Glide gets an empty path
                // instead of null for the thumbnail.
                if(TextUtils.isEmpty(item.getSmallImage())){
                    WonderfulCityActivity.this.playVideo(mVideoView, item.getTitle(), item.getVideoUrl(), "");
                }else {
                    WonderfulCityActivity.this.playVideo(mVideoView, item.getTitle(), item.getVideoUrl(), item.getSmallImage());
                }
                helper.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享文章
                        ShareUtils.showNewBeanShare(mContext, finalOkGo, item);
                    }
                });
                // The comment button opens the detail screen, passing the article id as a string
                // under "infoId".
                helper.setOnClickListener(R.id.iv_com, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转评论
                        Bundle bundle = new Bundle();
                        bundle.putString("infoId", "" + item.getId());
                        startActivitys(mContext, VideoDetailActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvWonderful.setLayoutManager(layoutManager);
        binding.rvWonderful.setAdapter(adapter);
        // The spinner shows at once because the first page was requested in onCreate; the request
        // callback turns it off.
        binding.srlWonderful.setRefreshing(true);
        binding.srlWonderful.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        //下拉刷新
        binding.srlWonderful.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves ahead one page before requesting. The callbacks lower it again if the
                // request fails, so the next attempt asks for the same page.
                pageNoNum++;
                getData();
            }
        });
        binding.rvWonderful.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event so that autoPlayVideo knows how many child views to
            // check once scrolling stops.
            int firstVisibleItem, lastVisibleItem, visibleCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Counts the visible rows, both ends included. For example, first 3 and last 5
                // give 3 visible rows.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }

            // Goes through the visible children from the top and starts only the first video whose
            // whole height is on screen. A video with its top clipped has rect.top above 0, and
            // one cut at the bottom has rect.bottom below its height, so both are skipped. The
            // return stops after one start.
            private void autoPlayVideo(RecyclerView rv) {
                for (int i = 0; i < visibleCount; i++) {
                    if (rv != null && rv.getChildAt(i) != null) {
                        IjkVideoView videoView = rv.getChildAt(i).findViewById(R.id.video_tv);
                        if (videoView == null) {
                            continue;
                        }
                        Rect rect = new Rect();
                        videoView.getLocalVisibleRect(rect);
                        int videoheight = videoView.getHeight();
                        if (rect.top == 0 && rect.bottom == videoheight) {
                            videoView.start();
                            return;
                        }
                    }
                }
            }
        });
        binding.rvWonderful.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row that scrolls off screen stops its video, except in full screen, where the
                // player is still in use after the row detaches.
                IjkVideoView videoView = view.findViewById(R.id.video_tv);
                // 当view离开window时释放，例如点击page切换、或者视频滚动不可见时
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.stopPlayback();
                }
            }
        });
    }

    /**
     * Asks for articles in node 584, ten per page, at the current pageNoNum; success and failure
     * both end the refresh spinner.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId","584");
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData result) {
                // Page 1 clears the list before the result code is checked. A refresh that comes
                // back with a non-1 code therefore shows an empty list after notifyDataSetChanged.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (result.getCode() == 1) {
                    listNews.addAll(result.getList());
                    adapter.setNewData(listNews);
                    // Paging ends once the loaded count equals the server total. For example, with
                    // a total of 23, pages of 10, 10 and 3 make 23, and load-more turns off.
                    if (listNews.size() == result.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, result.getMsg());
                    adapter.notifyDataSetChanged();
                    // Only load-more pages roll back the counter. A failed page 1 has nothing to
                    // undo.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlWonderful.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlWonderful.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Called from convert each time a row is bound. Each call gives the row's player a new
     * controller and config and registers it through addToPlayerManager, which lets the manager
     * calls in onPause and onBackPressed reach it.
     */
    private void playVideo(IjkVideoView mVideoView, String title, String playUrl, String videolmg) {
        FLog.d("playUrl==" +playUrl );
        controller = new StandardVideoController(mContext);
        mPlayerConfig = new PlayerConfig.Builder()
                .autoRotate()
                .enableMediaCodec()
                .addToPlayerManager()
                .build();
        Glide.with(mContext)
                .load(videolmg)
                .into(controller.getThumb());
        mVideoView.setPlayerConfig(mPlayerConfig);
        mVideoView.setUrl(playUrl);
        mVideoView.setTitle(title);
        mVideoView.setVideoController(controller);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player held by the manager so that playback does not continue while the
        // activity is in the background.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait the status-bar
        // placeholder shows; in landscape it is hidden so the video can fill the screen.
        if (this.getResources().getConfiguration().orientation == 1) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles back itself, for example by leaving full screen, the
        // activity stays open.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
