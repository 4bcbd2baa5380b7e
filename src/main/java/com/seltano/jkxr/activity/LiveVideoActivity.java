/*
 * Plays a live stream described by a LiveDetailBean passed in the intent, with an intro tab, a
 * paged comment tab, comment posting and a like button. The introduction is shown as text, or in a
 * WebView built at runtime when it contains an http or https address. showChat then switches
 * between whichever intro view exists and the comment list. Comments page through pageNoNum as
 * refresh and load-more set it, and posting a comment reloads from page 1. Lifecycle overrides
 * pause and release the player and tear down the WebView. While the screen is not in portrait,
 * Back is routed to the player.
 */
package com.seltano.jkxr.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.LiveCommentBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.bean.PraiseBean;
import com.seltano.jkxr.databinding.ActivityLiveVideoBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.Html5WebView;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 观看直播（预告、直播中）：直播画面、简介、互动评论、点赞
 */
public class LiveVideoActivity extends BaseActivity {
    private ActivityLiveVideoBinding binding;
    /**
     * True while the orientation is not portrait; onConfigurationChanged sets it and onBackPressed
     * reads it.
     */
    private boolean isFull;
    private LiveDetailBean bean;
    /**
     * Non-null only when the introduction held a web address; showChat and onDestroy use this to
     * tell which intro view is in use.
     */
    private Html5WebView mWebView;
    /**
     * Kept as a field so the submit callback can hide its progress and dismiss it after the server
     * replies.
     */
    private KeyMapDailog dailog;
    /**
     * Backing list of the comment adapter; it grows page by page and is cleared when page 1
     * returns.
     */
    private final List<LiveCommentBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder> adapter_comment;
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_video);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Everything on the screen comes from this extra: title, like count, intro, stream and
        // cover URLs, and the id used for comments, likes and sharing.
        bean = (LiveDetailBean) getIntent().getSerializableExtra("bean");
        binding.llTitle.llBack.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText(bean.getTitle());
        binding.tvPraise.setText("点赞 " + bean.getPraise());
        String intro = bean.getLiveIntroduction();
        if (!TextUtils.isEmpty(intro) && (intro.contains("http://") || intro.contains("https://"))) {
            binding.tvLiveIntroduction.setVisibility(View.GONE);
            binding.webLayout.setVisibility(View.VISIBLE);
            mWebView = new Html5WebView(this);
            mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.webLayout.addView(mWebView);
            mWebView.setWebChromeClient(new Html5WebChromeClient());
            mWebView.loadUrl(intro);
        } else {
            binding.tvLiveIntroduction.setText(intro);
        }
        playVideo();

        binding.tvIntroduction.setOnClickListener(v -> showChat(false));
        binding.tvChat.setOnClickListener(v -> showChat(true));
        binding.tvSubmit.setOnClickListener(v -> {
            // Posting needs a logged-in user; otherwise the login screen opens instead of the
            // input dialog.
            if (SpUtil.getBoolean("is_login")) {
                dailog = new KeyMapDailog(LiveVideoActivity.this, "我来说两句", text -> submitComment(text));
                dailog.show(getSupportFragmentManager(), "comment");
            } else {
                startActivitys(mContext, LoginActivity.class, null);
            }
        });
        binding.tvPraise.setOnClickListener(v -> getPraise());
        binding.ivShare.setOnClickListener(v -> ShareUtils.showLiveShare(mContext, finalOkGo, bean));
        initAdapter();
        // The first comment page is fetched at once, so the list is filled before the comment tab
        // is opened.
        getCommentList();
    }

    /**
     * Exactly one of three views is shown: the text intro, the web intro or the comment list.
     * Example: chat=false with a web intro shows webLayout and hides the other two; chat=true
     * hides both intros. The selected tab label takes the theme colour and the other turns black.
     */
    private void showChat(boolean chat) {
        boolean web = mWebView != null;
        binding.tvLiveIntroduction.setVisibility(!chat && !web ? View.VISIBLE : View.GONE);
        binding.webLayout.setVisibility(!chat && web ? View.VISIBLE : View.GONE);
        binding.srlChat.setVisibility(chat ? View.VISIBLE : View.GONE);
        binding.tvIntroduction.setTextColor(getResources().getColor(chat ? R.color.black : R.color.theme_color));
        binding.tvChat.setTextColor(getResources().getColor(chat ? R.color.theme_color : R.color.black));
    }

    private void playVideo() {
        binding.video.setUrl(bean.getPullFlowUrl());
        binding.video.setTitle(bean.getTitle());
        StandardVideoController controller = new StandardVideoController(mContext);
        // The controller is put in live mode before it is attached to the player.
        controller.setLive();
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        // The cover image is loaded into the controller's thumb, which is stretched to fill its
        // area.
        Glide.with(mContext).load(bean.getCoverUrl()).into(controller.getThumb());
        binding.video.setVideoController(controller);
        binding.video.setPlayerConfig(new PlayerConfig.Builder().build());
        // Playback starts as soon as the screen is created.
        binding.video.start();
    }

    private void initAdapter() {
        adapter_comment = new BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder>(R.layout.item_chat_chat, commentBean) {
            @Override
            protected void convert(BaseViewHolder holder, LiveCommentBean.ListBean item) {
                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) holder.getView(R.id.iv_headSrc));
                holder.setText(R.id.tv_name, item.getRealName() + ":  ");
                holder.setText(R.id.tv_content, item.getText());
                holder.setText(R.id.tv_create_date, item.getTime());
            }
        };
        binding.rvChat.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChat.setAdapter(adapter_comment);
        binding.srlChat.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlChat.setOnRefreshListener(() -> {
            pageNoNum = 1;
            getCommentList();
        });
        adapter_comment.setOnLoadMoreListener(() -> {
            pageNoNum++;
            getCommentList();
        });
    }

    /**
     * Follows the same paging rules as the article lists. Page 1 clears commentBean, and load-more
     * ends when the list size equals the server total. A failed load-more steps pageNoNum back so
     * that the same page is asked for again.
     */
    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getId());
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.live_commentList, map), new Callback<LiveCommentBean>() {
            @Override
            public void onSuccess(LiveCommentBean data) {
                if (pageNoNum == 1) {
                    commentBean.clear();
                }
                if (data.getCode() == 1) {
                    commentBean.addAll(data.getList());
                    adapter_comment.setNewData(commentBean);
                    if (commentBean.size() == data.getPage().getTotal()) {
                        adapter_comment.loadMoreEnd();
                    } else {
                        adapter_comment.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter_comment.notifyDataSetChanged();
                }
                binding.srlChat.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_comment.loadMoreFail();
                }
                binding.srlChat.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Sends the text with the stored login token, user id, device IP, the live id as infoId, and
     * type "2". Whatever code comes back, the reply shows the server message, closes the dialog
     * and reloads comments from page 1.
     */
    private void submitComment(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", bean.getId());
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", text);
        map.put("type", "2");
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map), new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                FToast.show(mContext, data.getMsg());
                dailog.hideProgressdialog();
                dailog.dismiss();
                pageNoNum = 1;
                getCommentList();
            }
        }, false);
    }

    /**
     * Only a reply with code 1 updates the label, and it uses the count from the server instead of
     * adding one locally.
     */
    private void getPraise() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.live_praise, map), new Callback<PraiseBean>() {
            @Override
            public void onSuccess(PraiseBean data) {
                if (data.getCode() == 1) {
                    binding.tvPraise.setText("点赞 " + data.getData().getPraiseQuantity());
                }
            }
        }, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the stream whenever the screen leaves the foreground.
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before it is destroyed, and the field is cleared
        // afterwards.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // release frees the player for good, unlike the pause in onPause.
        binding.video.release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait counts as full screen; the base class's
        // mViewStatusBarPlace view is hidden then and shown again in portrait.
        isFull = newConfig.orientation != Configuration.ORIENTATION_PORTRAIT;
        mViewStatusBarPlace.setVisibility(isFull ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back is handed to the player instead of closing the screen.
        if (isFull) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }

    /** 简介网页：全屏播放网页里的视频 */
    static class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {
    }
}
