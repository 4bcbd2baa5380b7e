/*
 * Shows one video article fetched by the "infoId" intent extra, plays its video, and lets a
 * logged-in user like, favorite, comment on and reply to it. onCreate wires the click handlers and
 * the comment adapter, then getData requests the article. Only when that request succeeds does
 * initDate set contentId, newsData and html, which the later requests, the share button and the
 * voice button depend on. Like and favorite state live in two booleans that getIsLike seeds and
 * each successful toggle flips, so the "oper" flag sent is always the opposite of the current
 * state. Speech and the player are released in onDestroy, and the player is paused in onPause.
 */
package com.seltano.jkxr.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.Speech.SpeechUntil;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.LikeBean;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.databinding.ActivityVideoDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ParseHtml;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoDetailBinding binding;
    /**
     * Raw article text from the detail response; ParseHtml turns it into plain text before it is
     * spoken.
     */
    private String html;
    /**
     * Article id as a string, filled in by initDate and sent as "infoId" by the comment, like and
     * favorite requests; it is null until the article has loaded.
     */
    private String contentId;
    /**
     * Local mirror of the server's praise and favorite flags. Both start false, are seeded by
     * getIsLike only for a logged-in user, and choose whether the next request sends "Y" or "N".
     */
    private boolean isLike = false, isCollection = false;
    /**
     * Kept in a field so the reply request's callback can hide and dismiss the dialog that started
     * it.
     */
    private KeyMapDailog replyDialog;
    /*语音播报*/
    private SpeechUntil speak;
    /**
     * True while speech has been started from the voice button; each click flips it after acting
     * on the old value.
     */
    private boolean is_speak = false;
    /**
     * The top-level comment dialog. submitComment's callback dismisses it, so it is created in the
     * tv_submit case just before it can call submitComment.
     */
    private KeyMapDailog dailog;

    /*评论列表*/
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    private int pageNumber = 1;
    private int pageNoNum = 1;
    /**
     * Page sent by getCommentList. Nothing in this class changes it, so only page 1, with 10
     * items, is ever requested.
     */
    private int pageNoNumComment = 1;
    /**
     * Backing list for adapter_comment; getCommentList replaces it wholesale rather than appending
     * to it.
     */
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    /**
     * Null until the article loads; the voice handler returns early while it is null, and share
     * passes it on as is.
     */
    private NewsDetail.NewsData newsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Order matters: initOnclick creates speak, which onDestroy uses, and initAdapter must
        // create adapter_comment before getData's chain reaches getCommentList.
        initOnclick();
        initAdapter();
        getData();
    }


    private void initAdapter() {

        // Each row shows author name, text, date and circular avatar, plus a reply button bound to
        // that row's comment.
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());
                try {
                    // Relative times containing "小时" are shown unchanged. Other dates keep
                    // characters 5 to 9, so "yyyy-MM-dd HH:mm" becomes "MM-dd".
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));

                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login check happens inside submitReply, so the listener stays
                        // simple.
                        submitReply(item);
                    }
                });

            }


        };

        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);


    }

    /**
     * Asks the server whether the current user has favorited or praised this article and updates
     * both icons. It runs only when logged in, and if the code is not 1 both flags stay false.
     */
    private void getIsLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", contentId);
        params.put("pageNoNum", 0);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean data) {
                if (data.getCode() == 1) {
                    isCollection = data.getData().getIsFavorite();

                    if (isCollection == true) {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }
                    isLike = data.getData().getIsPraise();
                    if (isLike == true) {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }
            }
        }, false);
    }


    /**
     * Hides the title bar's "more" button and routes every action bar view through this activity's
     * onClick.
     */
    private void initOnclick() {
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(this);
        binding.title.tvTitle.setOnClickListener(this);

        /**评论数*/
        binding.llComments.setOnClickListener(this);
        /**收藏*/
        binding.llCollection.setOnClickListener(this);
        /**分享*/
        binding.llShare.setOnClickListener(this);
        /**赞*/
        binding.llLike.setOnClickListener(this);
        /*评论*/
        binding.tvSubmit.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);

        // Created here because onDestroy calls cleanSpeech on it unconditionally.
        speak = new SpeechUntil(mContext);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_comments:
                // Scrolls the page so that the bottom edge of the comment heading, in its parent's
                // coordinates, becomes the scroll offset, bringing the comment list into view.
                binding.sl.scrollTo(0, binding.tvComment.getBottom());
                break;
            case R.id.ll_share:
                ShareUtils.showShare(mContext, finalOkGo, newsData);
                break;
            case R.id.ll_like:
                // Like, favorite and comment all require the "is_login" flag; otherwise the login
                // screen opens instead.
                if (SpUtil.getBoolean("is_login")) {
                    likeSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_collection:
                if (SpUtil.getBoolean("is_login")) {
                    favoriteSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_submit:
                if (SpUtil.getBoolean("is_login")) {
                    // The dialog passes the typed text to submitComment, whose callback closes
                    // this same dialog.
                    dailog = new KeyMapDailog(this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String msg) {
                            submitComment(msg);

                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;

            case R.id.tv_voice:
                // Before the article loads there is no html to read, so the click is ignored.
                if (newsData == null) {
                    return;
                } else {
                    // If not speaking, convert html to text, speak it and switch the button to its
                    // active style; otherwise restore the idle style and stop speech. The flag
                    // flips after either branch.
                    if (is_speak == false) {
                        String content = ParseHtml.convertPText(html);
                        speak.speakText(content);
                        binding.tvVoice.setText("播放中...");
                        binding.tvVoice.setTextColor(getResources().getColor(R.color.white));
                        binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_gradient));
                    } else {
                        binding.tvVoice.setText("语音播放");
                        binding.tvVoice.setTextColor(getResources().getColor(R.color.grey_10));
                        binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_n));
                        speak.cleanSpeech();
                    }
                    is_speak = !is_speak;
                }
                break;
        }
    }

    /**
     * 点赞
     */
    private void likeSave() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", contentId);
        params.put("ip", Utils.getIPAddress(mContext));
        if (isLike == true) {
            params.put("oper", "N");
        } else {
            params.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.getCode() == 1) {
                    isLike = !isLike;
                    if (isLike == true) {
                        FToast.show(mContext, "点赞成功");
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }
            }
        }, false);
    }

    /**
     * 文章评论
     */
    private void submitComment(String text) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", contentId);
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("text", text);
        params.put("type", "0");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                // Reload so the new comment appears, since the list is not updated locally.
                getCommentList();
                FToast.show(mContext, data.getMsg());
            }
        }, false);
    }

    /**
     * 文章评论
     */
    private void getCommentList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", contentId);
        params.put("text", "");
        params.put("parentId", "");
        params.put("pageNoNum", pageNoNumComment);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, params);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean data) {
                if (data.getCode() == 1) {
                    commentBean = data.getList();
                    adapter_comment.setNewData(commentBean);
                }
            }
        }, false);
    }


    /**
     * 文章回复
     */
    private void submitReply(CommentListBean.ListBean item) {
        if (!SpUtil.getBoolean("is_login")) {
            startActivitys(mContext, LoginActivity.class, null);
            return;
        }


        replyDialog = new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String text) {

                HashMap<String, Object> params = new HashMap<>();
                params.put("userToken", SpUtil.getString("userToken"));
                params.put("userId", SpUtil.getString("user_id"));
                params.put("infoId", contentId);
                params.put("ip", Utils.getIPAddress(mContext));
                params.put("text", text);
                params.put("parentId", item.getId());

                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                        FToast.show(mContext, data.getMsg());
                    }
                }, false);

            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    /**
     * 收藏
     */
    private void favoriteSave() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", contentId);
        params.put("ip", Utils.getIPAddress(mContext));


        if (isCollection == true) {
            params.put("oper", "N");
        } else {
            params.put("oper", "Y");
        }

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.getCode() == 1) {
                    isCollection = !isCollection;
                    if (isCollection == true) {
                        FToast.show(mContext, "收藏成功");
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }
                }
            }
        }, false);
    }

    /**
     * Stores the loaded article, fills the header, then starts the comment load, the like and
     * favorite check (logged in only) and the player.
     */
    private void initDate(NewsDetail.NewsData myself) {
        // The numeric id becomes a string, e.g. 42 becomes "42", so every request sends it the
        // same way.
        contentId = myself.getId() + "";
        newsData = myself;
        html = myself.getText();

        binding.tvDetailTitle.setText(myself.getTitle());
        binding.tvSource.setText(myself.getSource());
        binding.tvDate.setText(myself.getPublishDate());
        binding.title.tvTitle.setText("精彩交口");


        /*评论列表*/
        getCommentList();/*文章评论*/
        if (SpUtil.getBoolean("is_login")) {
            /*是否收藏、点赞*/
            getIsLike();
        }


        playVideo(myself.getVideoUrl(), myself.getSmallImage());

    }


    /**
     * Configures the single player: an empty or null cover becomes "" for Glide, the thumbnail is
     * stretched FIT_XY, and hardware decoding is enabled.
     */
    private void playVideo(String videoUrl, String videoImage) {

        String playUrl = videoUrl;
        videoImage = TextUtils.isEmpty(videoImage) ? "" : videoImage;

        // Releases any earlier playback before the new URL and controller are attached.
        binding.video.release();
        //普通模式
        binding.video.setUrl(playUrl);
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.intoDefault(mContext, videoImage, controller.getThumb());

        controller.setRadio();

        binding.video.setVideoController(controller);
        //其它配置
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()//开启硬解码
                .build();
        binding.video.setPlayerConfig(playerConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech still running and frees the player when the screen closes.
        speak.cleanSpeech();
        binding.video.release();

    }

    /**
     * Fetches the article by the intent's "infoId". On any code other than 1 it only shows the
     * message, so nothing else on the page loads.
     */
    private void getData() {
        String InfoId = getIntent().getStringExtra("infoId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", InfoId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail data) {
                if (data.getCode() == 1) {
                    NewsDetail.NewsData myself = data.getData();
                    initDate(myself);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status-bar placeholder is shown in portrait and hidden in landscape, so fullscreen
        // video can use the whole screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back is handed to the player to leave fullscreen; otherwise the screen
        // closes.
        if (binding.video.isFullScreen()) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }
}
