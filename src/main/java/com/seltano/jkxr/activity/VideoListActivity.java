/*
 * Lists the videos of one topic given by the "infoId" extra, under a header showing the topic name
 * and description, with pull-to-refresh and paged load-more. Each row holds its own IjkVideoView,
 * configured by playVideo when the row binds. A detached row's player is stopped unless it is
 * fullscreen, and onPause releases the player through VideoViewManager. getData drives paging
 * through pageNoNum: reset to 1 on refresh, raised before load-more and lowered again when that
 * load fails, with listNews as the adapter's cumulative backing list.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.seltano.jkxr.databinding.ActivityVideoListBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoListActivity extends BaseActivity {
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    ActivityVideoListBinding binding;
    /**
     * Intent extras: topic name, description, topic id (sent as "specialId") and banner image.
     */
    String title, titleContent, infoId, img;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page for getData; it is kept in step with what listNews actually holds.
     */
    private int pageNoNum = 1;
    /**
     * Both this and controller are replaced on every row bind, so they only ever refer to the last
     * row configured.
     */
    private PlayerConfig mPlayerConfig;
    /*控制控制器*/
    private StandardVideoController controller;

    public boolean isPause = false; //是否暂停视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list, null);
        setImmersiveStatusBar(binding.llVillage);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("name");
        titleContent = getIntent().getStringExtra("titleContent");
        infoId = getIntent().getStringExtra("infoId");
        img = getIntent().getStringExtra("img");
        GlideUtil.intoDefault(mContext, img, binding.ivZt);
        getData();


        initAdapter();
    }

    /**
     * Header views inside the list, filled once from the intent extras.
     */
    private TextView tv_title_zt, tv_title_content;

    private void initAdapter() {

        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_media_tv, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_live_title, item.getTitle());
                IjkVideoView videoView = helper.getView(R.id.video_tv);
                // Rows with no cover image pass "" so Glide gets a non-null value.
                if (TextUtils.isEmpty(item.getSmallImage())) {
                    playVideo(videoView, item.getTitle(), item.getVideoUrl(), "");
                } else {
                    playVideo(videoView, item.getTitle(), item.getVideoUrl(), item.getSmallImage());
                }
                helper.setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.showNewBeanShare(mContext, finalOkGo, item);

                    }
                });


            }


        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        // Inflated with no parent and added as an adapter header, so it scrolls with the videos.
        View headerView = getLayoutInflater().inflate(R.layout.layout_zt_head, null);
        tv_title_zt = headerView.findViewById(R.id.tv_title_zt);
        tv_title_content = headerView.findViewById(R.id.tv_title_content);
        adapter.addHeaderView(headerView);
        tv_title_zt.setText(title);
        tv_title_content.setText(titleContent);

        binding.rvNews.setAdapter(adapter);
        // Shows the spinner for the initial load that onCreate has already started.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; getData lowers it again on failure so a
                // retry asks for the same page.
                pageNoNum++;
                getData();
            }
        });

        binding.rvNews.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                IjkVideoView videoView = view.findViewById(R.id.video_tv);
                // Stops a row's video once it scrolls off screen so hidden rows do not keep
                // playing; fullscreen playback is left running.
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.stopPlayback();
                }
            }
        });

    }


    /**
     * Requests page pageNoNum of 10 for this topic. Page 1 replaces listNews, later pages append
     * to it, and load-more ends once the list size reaches the server's total.
     */
    private void getData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("specialId", infoId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<NewData>() {

            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listNews.clear();
                    }
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // With a total of 23, pages of 10, 10 and 3 give 23, so load-more ends; an
                    // equal count is the only end test.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    // A failed later page undoes the increment and lets the adapter offer a retry;
                    // a failed page 1 just leaves the list as it was.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }

                // Stops the refresh spinner whatever the result, for both refresh and load-more.
                binding.srlNews.setRefreshing(false);

            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);

    }

    /**
     * Gives one row's view a fresh controller and config with auto-rotate and hardware decoding.
     * addToPlayerManager registers the view with VideoViewManager, which onPause and onBackPressed
     * use.
     */
    private void playVideo(IjkVideoView videoView, String videoName,String videoUrl, String videoImage) {
        String playUrl = videoUrl;
        FLog.d("playUrl==" + playUrl);

        controller = new StandardVideoController(mContext);

        mPlayerConfig = new PlayerConfig.Builder()
                .autoRotate()// 自动旋转屏幕
                .enableMediaCodec()//可以加快解码时间
                .addToPlayerManager()
                .build();


        Glide.with(mContext).load(videoImage).into(controller.getThumb());


        videoView.setPlayerConfig(mPlayerConfig);
        videoView.setUrl(playUrl);
        videoView.setTitle(videoName);
        videoView.setVideoController(controller);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the player held by VideoViewManager, so no video keeps
        // playing in the background.
        VideoViewManager.instance().releaseVideoPlayer();
    }



    @Override
    public void onBackPressed() {
        // VideoViewManager gets the back press first, for example to leave fullscreen; only if it
        // does not handle it does the activity close.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
