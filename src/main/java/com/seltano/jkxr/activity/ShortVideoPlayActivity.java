/*
 * Plays one short video whose id arrives in the intent extra "infoId", with a comment panel that
 * slides over it. onCreate sets the layout, makes the status bar transparent, builds the comment
 * adapter, requests the article detail and wires the buttons. When the detail request succeeds, it
 * stores the detail in newsData, starts the video from its URL and loads the comment list.
 * Sharing, commenting and replying all read newsData, so they rely on that first request having
 * succeeded. The player follows the activity lifecycle: it pauses in onPause, resumes in onResume
 * and is released in onDestroy.
 */
package com.seltano.jkxr.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.databinding.ActivityShortVideoPlayBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoPlayActivity extends BaseActivity {

    ActivityShortVideoPlayBinding binding;
    /**
     * Backs the comment adapter; getCommentList replaces it with the server's list rather than
     * appending to it.
     */
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * Sent as the comment page number and stays 1 in this class; with a page size of
     * Integer.MAX_VALUE, one request asks for every comment.
     */
    private int pageNoNumComment = 1;
    /**
     * Kept as a field so the reply request's success callback can hide its progress and dismiss
     * it.
     */
    private KeyMapDailog replyDialog;
    private NewsDetail.NewsData newsData;
    /**
     * Dialog for a top-level comment, kept so submitComment's callback can close it after the post
     * succeeds.
     */
    private KeyMapDailog dailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_play);
        setStatusBarTransparent();
        GoneStatus();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter must exist before getData runs, because the detail callback goes on to
        // getCommentList, which calls setNewData on it.
        initAdapter();
        getData();
        initClick();
    }

    private void initAdapter() {
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(
                R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());
                // Dates that contain "小时" (hours) are relative text and are shown unchanged; any
                // other date is cut to characters 5–9, for example "MM-dd" from "yyyy-MM-dd
                // HH:mm". A null or shorter string throws, and the catch leaves the date view as
                // it was.
                try {
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GlideUtil.loadCirclePic(mContext, item.getAvatar(),
                        R.mipmap.icon, helper.getView(R.id.iv_headSrc));
                // Each row's reply button passes its own comment, whose id becomes parentId in
                // submitReply.
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitReply(item);
                    }
                });
            }
        };
        binding.rlComments.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlComments.setAdapter(adapter_comment);
    }

    private void initClick() {
        binding.llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCommentList.setVisibility(View.GONE);
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the detail that getData stored in newsData.
                ShareUtils.showShare(mContext, finalOkGo, newsData);
            }
        });
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCommentList.setVisibility(View.VISIBLE);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login state comes from the "is_login" preference; when it is false, the user
                // is sent to LoginActivity and no dialog opens.
                if (SpUtil.getBoolean("is_login")) {
                    dailog = new KeyMapDailog(ShortVideoPlayActivity.this,
                            "我来说两句", new KeyMapDailog.
                            SendBackListener() {
                                @Override
                                public void sendBack(String input_text) {
                                    submitComment(input_text);
                                }
                            });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    //弹出提示登录
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    /**
     * Releases any current source before setting the new URL so the view starts fresh. It installs
     * a controller with the full-screen button hidden, then enables hardware decoding and looping.
     */
    private void playVideo(String url) {
        binding.video.release();
        binding.video.setUrl(url);
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.mFullScreenButton.setVisibility(View.INVISIBLE);
        binding.video.setVideoController(controller);
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()
                .setLooping()
                .build();
        binding.video.setPlayerConfig(playerConfig);
        // This is a static flag on IjkVideoView, so it allows playback on mobile data for every
        // player instance in the process, not only this one.
        IjkVideoView.IS_PLAY_ON_MOBILE_NETWORK = true;
        binding.video.start();
        // Tapping the video surface closes the activity.
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    /**
     * Reads the id from the intent and asks ARTICLE_DETAILS for the item. A response with code 1
     * counts as success, and any other code shows the server's message.
     */
    private void getData() {
        String new_id = getIntent().getStringExtra("infoId");
        Map<String, Object> params = new HashMap<>();
        params.put("infoId", new_id);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(ok, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail model) {
                if (model.getCode() == 1) {
                    newsData = model.getData();
                    playVideo(model.getData().getVideoUrl());
                    getCommentList();
                } else {
                    FToast.show(mContext, model.getMsg());
                }
            }
        }, true);
    }

    /**
     * The listener rebuilds the insets with the top value forced to 0, so the layout gets no
     * status-bar padding. requestApplyInsets triggers a new dispatch so the change takes effect at
     * once, and all of this happens only on API 21 and above.
     */
    private void setStatusBarTransparent() {
        //状态栏全透明，并去掉顶部的 inset，让内容延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * Sends an empty text and parentId with the article id. On code 1 it swaps in the new list;
     * the count label changes only when the list is non-empty, so an empty result leaves the old
     * label text.
     */
    private void getCommentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("infoId", newsData.getId());
        params.put("text", "");
        params.put("parentId", "");
        params.put("pageNoNum", pageNoNumComment);
        params.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, params);
        finalOkGo.request(ok, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean model) {
                if (model.getCode() == 1) {
                    commentBean = model.getList();
                    adapter_comment.setNewData(commentBean);
                    if (commentBean.size() > 0) {
                        binding.tvComment.setText(commentBean.size() + "评论");
                    }
                }
            }
        }, false);
    }

    /**
     * Checks login before opening the dialog. The posted comment carries parentId set to the
     * tapped comment's id, and on success the dialog only closes, with no reload of the list.
     */
    private void submitReply(final CommentListBean.ListBean item) {
        if (!SpUtil.getBoolean("is_login")) {
            //弹出提示登录
            startActivitys(mContext, LoginActivity.class, null);
            return;
        }
        replyDialog = new KeyMapDailog(ShortVideoPlayActivity.this,
                "说点什么", new KeyMapDailog.
                SendBackListener() {
                    @Override
                    public void sendBack(String input_text) {

                        Map<String, Object> params = new HashMap<>();
                        params.put("userToken", SpUtil.getString("userToken"));
                        params.put("userId", SpUtil.getString("user_id"));
                        params.put("infoId", newsData.getId());
                        params.put("ip", Utils.getIPAddress(mContext));
                        params.put("text", input_text);
                        params.put("parentId", item.getId());
                        OkBase ok = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
                        finalOkGo.request(ok, new Callback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean model) {
                                replyDialog.hideProgressdialog();
                                replyDialog.dismiss();
                            }
                        }, false);
                    }
                });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    /**
     * Posts a top-level comment with type "0" and no parentId. On success it closes the dialog and
     * calls getCommentList, so the new comment shows after the reload.
     */
    private void submitComment(String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", newsData.getId());
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("text", text);
        params.put("type", "0");
        OkBase ok = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
        finalOkGo.request(ok, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                getCommentList();
            }
        }, false);
    }

    /**
     * Back first closes an open comment panel and only finishes the activity when the panel is
     * already hidden.
     */
    @Override
    public void onBackPressed() {
        if (binding.llCommentList.getVisibility() == View.VISIBLE) {
            binding.llCommentList.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
