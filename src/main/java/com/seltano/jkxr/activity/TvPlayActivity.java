/*
 * Plays videos from a paged list of cases belonging to the "SubjectId" intent extra and reports
 * viewing time when the screen closes. getData fills the shared list, and on page 1 it auto-plays
 * the first entry and marks it selected. Tapping a row calls playVideo and setCheck, which
 * together swap the player source and move the highlight. onConfigurationChanged records whether
 * the player is in landscape, and onBackPressed uses that flag. onDestroy releases the player and
 * sends the start time from onCreate along with the current time to UserUtil.watchLongSave.
 */
package com.seltano.jkxr.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.CaseInfoListBean;
import com.seltano.jkxr.bean.CaseInfoListData;
import com.seltano.jkxr.databinding.ActivityTvPlayBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.ApiDateUtils;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TvPlayActivity extends BaseActivity implements View.OnClickListener {
    ActivityTvPlayBinding binding;

    BaseQuickAdapter<CaseInfoListBean, BaseViewHolder> dataAdapter;
    ArrayList<CaseInfoListBean> list = new ArrayList<>();
    /**
     * 1-based page index. Refresh resets it, load-more increments it, and a failed load-more
     * decrements it.
     */
    private int pageNoNum = 1;
    private String SubjectId;
    private String title;
    private String type;
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_play);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        SubjectId = getIntent().getStringExtra("SubjectId");
        // Start of the viewing session, kept as a millisecond string and paired with the end time
        // taken in onDestroy.
        startTime = ApiDateUtils.getMillis() + "";
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.llBack.setOnClickListener(this);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<CaseInfoListBean, BaseViewHolder>(R.layout.item_tv, list) {
            @Override
            protected void convert(BaseViewHolder helper, CaseInfoListBean item) {
                helper.setText(R.id.tv_title, item.getCaseTitle());
                ImageView ivMedia = helper.getView(R.id.iv_media);
                ImageView ivMore = helper.getView(R.id.iv_more);
                TextView tvTime = helper.getView(R.id.tv_time);
                // This row layout is shared, so the more-icon and time label are hidden on every
                // bind.
                ivMore.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getCasePic()))
                    GlideUtil.intoDefault(mContext, item.getCasePic(), ivMedia);

                // The selected row, with ischeck equal to 1, gets the theme color. Every other row
                // is reset to black so recycled views don't keep an old highlight.
                if (item.isIscheck() == 1) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.theme_color));
                } else {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_font));
                }

                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        playVideo(item.getCaseTitle(), item.getCaseVideoUrl(), item.getCasePic());
                        // The position is read when the click happens, not when the row is bound,
                        // so it stays correct after the list changes.
                        setCheck(helper.getAdapterPosition());
                    }
                });

            }
        };

        binding.rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLive.setAdapter(dataAdapter);
        binding.swLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.swLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void playVideo(String title, String url, String thumb) {
        // Releasing first stops whatever was playing before the new URL is set.
        binding.video.release();
        binding.video.setUrl(url);
        binding.video.setTitle(title);

        // A new controller is built on each call, and its thumbnail shows the case picture until
        // playback begins.
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext)
                .load(thumb)
                .into(controller.getThumb());

        binding.video.setVideoController(controller); //设置控制器
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .build();
        binding.video.setPlayerConfig(playerConfig);
        binding.video.start(); //开始播放，不调用则不自动播放
    }

    /**
     * Makes the selection exclusive: index pos gets 1 and every other entry gets 0. The full
     * notify then repaints all visible rows' colors.
     */
    private void setCheck(int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setIscheck(1);
            } else {
                list.get(i).setIscheck(0);
            }
        }
        dataAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.video.release();
        // End time is taken here, so the reported span covers the whole time from onCreate until
        // destroy.
        UserUtil.watchLongSave(finalOkGo, SubjectId, title, startTime, ApiDateUtils.getMillis() + "", type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = this.getResources().getConfiguration().orientation;
        // Portrait shows the status-bar placeholder and clears isfull. Any other orientation hides
        // it and sets isfull.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }
    }

    /**
     * Set only by onConfigurationChanged, so it stays false until the first orientation change.
     */
    boolean isfull;

    @Override
    public void onBackPressed() {
        if (isfull) {
            // In landscape, Back goes to the player, which handles it instead of closing the
            // screen.
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }

    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("subjectId", SubjectId);
        hashMap.put("pageNoNum", pageNoNum);
        hashMap.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowCaseList, hashMap);
        finalOkGo.request(okBase, new Callback<CaseInfoListData>() {
                    @Override
                    public void onSuccess(CaseInfoListData response) {
                        // Page 1 replaces the list, including on a non-success code, so a failed
                        // refresh shows an empty list.
                        if (pageNoNum == 1) {
                            list.clear();
                        }
                        if (response.getCode() == 1) {
                            list.addAll(response.getList());
                            dataAdapter.setNewData(list);
                            // Only the first page auto-plays its first entry, so loading more
                            // pages never interrupts the current video.
                            if (pageNoNum == 1 && list.size() > 0) {
                                playVideo(list.get(0).getCaseTitle(), list.get(0).getCaseVideoUrl(), list.get(0).getCasePic());
                                setCheck(0);
                            }


                            // 数据全部加载完毕
                            if (list.size() == response.getPage().getTotal()) {
                                dataAdapter.loadMoreEnd();
                            } else { // 成功获取更多数据
                                dataAdapter.loadMoreComplete();
                            }
                        } else {
                            FToast.show(mContext, response.getMsg());
                            dataAdapter.notifyDataSetChanged();
                        }
                        binding.swLive.setRefreshing(false);
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        super.onFailed(error);
                        // Page-1 failures only stop the spinner. A failed later page steps back so
                        // the next load-more retries it.
                        if (pageNoNum > 1) {
                            pageNoNum--;
                            dataAdapter.loadMoreFail();
                        }
                        binding.swLive.setRefreshing(false);
                    }
                }
                , true);
    }
}
