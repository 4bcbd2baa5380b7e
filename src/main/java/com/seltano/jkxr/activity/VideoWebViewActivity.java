/*
 * Shows one article with an embedded video, a WebView body, related items and comments. onCreate
 * reads infoId and nodeId from the intent, and getData fetches the article detail. initDate then
 * fills the header, loads the HTML body, sets up the player and starts the follow-up requests.
 * Those requests need contentId, which only exists once the detail has arrived, so they are
 * started from initDate and not from onCreate. The like and favorite flags mirror the server's
 * state and change only after a successful response. Text-to-speech reads the raw HTML that
 * initDate stores in html.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.bean.RelatedNewBean;
import com.seltano.jkxr.databinding.ActivityVideoWebViewBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.JavascriptInter;
import com.seltano.jkxr.util.ParseHtml;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VideoWebViewActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoWebViewBinding binding;
    /**
     * Page index for the related list; nothing shown here changes it, so getRelatedData always
     * asks for page 1 with 10 items.
     */
    private int pageNumber = 1;
    private int pageNoNum = 1;
    /**
     * Page index sent with the comment request; it stays at 1, and the page size is unbounded
     * anyway.
     */
    private int pageNoNumComment = 1;
    private String nodeId;
    /**
     * Id from the launching intent, used only to fetch the detail; contentId, taken from the
     * response, keys every later request.
     */
    private String infoId;
    private String contentId;
    /**
     * Replaced wholesale by the server list on each successful load, not appended to.
     */
    private List<NewBean> contentBean = new ArrayList<>();
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * Both flags start false and stay false for logged-out users, because getIsLike is skipped for
     * them.
     */
    private boolean isLike = false;
    private boolean isCollection = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_web_view);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        infoId = getIntent().getStringExtra("infoId");
        nodeId = getIntent().getStringExtra("nodeId");

        // initOnclick creates speak, which onDestroy and the voice button use. initAdapter must
        // run before getData so the adapters exist when the response callbacks call setNewData.
        initOnclick();
        initAdapter();
        getData();

        UserUtil.isRelated(binding.tvRelated, binding.rvRelated);
    }

    private void initAdapter() {
        adapter_content = UserUtil.baseNewAdapter(adapter_content, contentBean);
        binding.rvRelated.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRelated.setAdapter(adapter_content);

        // Binds each comment row: name, text, a shortened date, a round avatar and a reply button.
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());
                try {

                    // Values containing this marker are relative times and are shown unchanged.
                    // Any other value is cut to indices 5 to 9; for a yyyy-MM-dd HH:mm value that
                    // is the MM-dd part. A null or too-short date throws, and the exception is
                    // caught, so the date text is simply not set.
                    if (item.getCreationDate().contains("小时")) {

                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {

                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));

                // The row's item is captured so the reply can be sent with this comment's id as
                // parentId.
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitReply(item);
                    }
                });
            }
        };
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);
    }


    /**
     * Loads the current user's favorite and praise state for contentId and sets both icons. It is
     * called only when logged in, and its result decides whether the next like or favorite tap
     * sends Y or N.
     */
    private void getIsLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", contentId);
        params.put("pageNoNum", 0);
        params.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, params);

        finalOkGo.request(okBase, new Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean data) {

                // On any other code both flags keep their previous values, so the icons stay as
                // they were.
                if (data.getCode() == 1) {

                    isCollection = data.getData().getIsFavorite();
                    if (isCollection) {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }
                    isLike = data.getData().getIsPraise();
                    if (isLike) {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }
            }

        }, false);
    }

    /**
     * Fetches items related to contentId within nodeId and swaps them into the related adapter.
     */
    private void getRelatedData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNoNum", pageNumber);
        params.put("pageSizeNum", 10);
        params.put("infoId", contentId);
        params.put("nodeId", nodeId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.correlationList, params);

        finalOkGo.request(okBase, new Callback<RelatedNewBean>() {
            @Override
            public void onSuccess(RelatedNewBean data) {
                if (data.getCode() == 1) {

                    // The field is repointed to the server list, and setNewData hands the adapter
                    // that same list.
                    contentBean = data.getList();
                    adapter_content.setNewData(contentBean);
                }
            }

        }, false);
    }

    /**
     * Hides the title bar's more button and routes every bottom-bar and title click to onClick. It
     * also creates the speech helper here, before any request can finish.
     */
    private void initOnclick() {
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(this);
        binding.title.tvTitle.setOnClickListener(this);
        binding.llComments.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);
        speak = new SpeechUntil(mContext);
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img tag so images
     * fit the WebView width. For example, an input of <img src=a> becomes <img src="a"
     * width="100%" height="auto">, wrapped in the html, head and body tags that Jsoup's document
     * output adds. If parsing throws, the input string is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            htmltext = doc.toString();
        } catch (Exception e) {
        }
        return htmltext;
    }

    @Override
    public void onClick(View view) {
        // Like, favorite and comment actions check the stored login flag first and open
        // LoginActivity instead when it is false.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // 点赞
            case R.id.ll_like:
                if (!SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, LoginActivity.class, null);
                } else {
                    likeSave();
                }
                break;
            // 收藏
            case R.id.ll_collection:

                if (!SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, LoginActivity.class, null);

                } else {
                    favoriteSave();
                }
                break;
            // 评论
            case R.id.ll_comments:
                // Scrolls the outer scroll view so the comment header's bottom edge, and the list
                // below it, comes into view.
                binding.sl.scrollTo(0, binding.tvComment.getBottom());
                break;
            //分享
            case R.id.ll_share:
                ShareUtils.showShare(mContext, finalOkGo, newsData);
                break;
            case R.id.tv_submit:
                if (!SpUtil.getBoolean("is_login")) {

                    startActivitys(mContext, LoginActivity.class, null);
                } else {
                    // Kept in a field because submitComment's success callback hides and dismisses
                    // this same dialog.
                    dailog = new KeyMapDailog(this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(final String text) {
                            submitComment(text);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                }
                break;
            case R.id.tv_voice:
                // Voice taps before the detail has loaded are ignored. newsData and html are both
                // assigned in the same initDate call.
                if (newsData == null) {
                    return;
                }

                // The first tap converts the stored HTML to plain text, starts speaking and
                // switches the button to its active style. The next tap restores the idle style
                // and stops speech. The flag flips after either branch.
                if (!is_speak) {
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

                break;
        }
    }

    /**
     * Sends oper N to remove the praise when isLike is true, and Y to add it otherwise. The flag
     * and icon are flipped only when the server answers with code 1, so a failed call leaves the
     * state as it was. A toast appears only when a like is added.
     */
    private void likeSave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", contentId);
        params.put("ip", Utils.getIPAddress(mContext));
        if (isLike) {//取消点赞
            params.put("oper", "N");
        } else {//点赞
            params.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, params);

        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.getCode() == 1) {

                    isLike = !isLike;
                    if (isLike) {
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
     * Posts a top-level comment with type 0, then closes the dialog and reloads the list. The
     * success callback does this without checking the response code.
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
                getCommentList();
            }

        }, false);
    }

    private void getCommentList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", contentId);
        params.put("text", "");
        params.put("parentId", "");
        params.put("pageNoNum", pageNoNumComment);
        // Integer.MAX_VALUE as the page size asks for every comment in one page, which the adapter
        // then shows in full.
        params.put("pageSizeNum", Integer.MAX_VALUE);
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
     * Login is checked again here because this is reached from a comment row and not through
     * onClick. A separate dialog field is used so it does not clash with the top-level comment
     * dialog.
     */
    private void submitReply(final CommentListBean.ListBean item) {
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
                // parentId links the reply to the tapped comment. Unlike submitComment, success
                // here only closes the dialog and does not reload the list.
                params.put("parentId", item.getId());
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);

                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                    }

                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");

    }

    /**
     * Same toggle pattern as likeSave: N when already a favorite, Y otherwise. The flag and icon
     * flip only on code 1, and a toast appears only when a favorite is added.
     */
    private void favoriteSave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", contentId);
        params.put("ip", Utils.getIPAddress(mContext));
        //oper Y是添加 N是取消收藏
        if (isCollection) {
            //取消收藏
            params.put("oper", "N");
        } else {
            //收藏
            params.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, params);

        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.getCode() == 1) {

                    isCollection = !isCollection;
                    if (isCollection) {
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
     * Entry point once the detail has arrived. It records contentId and newsData, fills the header
     * and configures the WebView. It then starts the comment, related and, when logged in,
     * like/favorite requests, and finally sets up the video.
     */
    private void initDate(NewsDetail.NewsData data) {
        // Concatenation with an empty string turns the id into the string key every later request
        // sends.
        contentId = data.getId() + "";

        newsData = data;
        binding.tvDetailTitle.setText(data.getTitle());
        binding.tvSource.setText(data.getSource());
        binding.tvDate.setText(data.getPublishDate());

        // The client is set before loading so its onPageFinished injections run for this content.
        binding.web.setWebViewClient(new MyWebViewClient());
        // An empty base URL is given, and the body is first run through getNewContent so images
        // are sized to fit.
        binding.web.loadDataWithBaseURL("", getNewContent(data.getText()), "text/html", "utf-8", null);

        binding.web.setWebChromeClient(new WebViewActivity.Html5WebChromeClient());
        // The name imagelistner must match the window.imagelistner object called by the script in
        // addImageClickListner.
        binding.web.addJavascriptInterface(new JavascriptInter(mContext), "imagelistner");


        // Downloads started inside the page are not handled in the WebView. The URL is handed to
        // any browsable ACTION_VIEW handler instead.
        binding.web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);

            }
        });

        // Applies the stored reading-size preference to the WebView text.
        setTextSize(SpUtil.getString("text_size"), binding.web.getSettings());
        // The unmodified HTML is kept for speech; the img rewrite from getNewContent only affects
        // what the WebView shows.
        html = data.getText();
        binding.title.tvTitle.setText("文章详情");

        //是否可以复制
        UserUtil.isCopy(data.getNodeNumber(), binding.web, binding.tvComment, binding.rlComments, binding.viewBottom, binding.llBottom);

        getCommentList();
        getRelatedData();
        if (SpUtil.getBoolean("is_login")) {
            getIsLike();
        }

        playVideo(data.getVideoUrl(), data.getSmallImage());
    }


    /**
     * Configures the player for one video: release stops any previous source before the new URL is
     * set. A fresh controller with a stretched thumbnail is attached, followed by a config that
     * enables MediaCodec hardware decoding.
     */
    private void playVideo(String videoUrl, String smallImage) {
        // A null or empty smallImage leaves the thumbnail URL as an empty string.
        String thumbUrl = "";
        if (!TextUtils.isEmpty(smallImage)) {
            thumbUrl = smallImage;
        }

        binding.video.release();
        binding.video.setUrl(videoUrl);
        //创建controller
        StandardVideoController standardController = new StandardVideoController(mContext);
        //缩略图
        standardController.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.intoDefault(mContext, thumbUrl, standardController.getThumb());
        standardController.setRadio();

        //设置控制器
        binding.video.setVideoController(standardController);

        PlayerConfig config = new PlayerConfig.Builder()
                // 启用硬解码
                .enableMediaCodec()
                .build();
        binding.video.setPlayerConfig(config);

    }


    @Override
    public void onDestroy() {
        // Blanks the page and clears its history, then removes the WebView from its parent before
        // destroying it, so a destroyed view is never left attached. Speech and the player are
        // stopped before super.onDestroy.
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        speak.cleanSpeech();
        binding.video.release();
        super.onDestroy();

    }

    /**
     * Requests the article detail for infoId. Code 1 continues into initDate; any other code shows
     * the server message and leaves the page unfilled.
     */
    private void getData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", infoId);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail data) {
                if (data.getCode() == 1) {

                    initDate(data.getData());
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }

        }, true);

    }


    /**
     * Handles the article page. SSL errors cancel the failing load. When a page finishes, the
     * client injects the image click hook and the image sizing script, then measures the view with
     * unspecified bounds.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on in both page callbacks, so the javascript: URLs loaded
            // just below can run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListner();
            imgReset();
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        /**
         * Adds inline max-width 100% and height auto styles to every img. This complements the
         * attributes that getNewContent writes into the HTML.
         */
        private void imgReset() {
            binding.web.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Only delegates to the default handling; no error UI is shown here.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Pausing the activity pauses the video; onResume does not restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the inherited status-bar placeholder view in portrait and hides it in any other
     * orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            mViewStatusBarPlace.setVisibility(View.VISIBLE);
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);

        }


    }

    /**
     * While the video is fullscreen, the back press goes to the player; otherwise it closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.video.isFullScreen()) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Attaches an onclick to every img present when the page finishes. Each click calls openImage
     * on the JavascriptInter object registered under imagelistner, passing the image's src.
     */
    private void addImageClickListner() {

        binding.web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }


    /**
     * Maps the four stored size labels to LARGEST, LARGER, NORMAL and SMALLER. Any other value
     * leaves the WebView's current text size unchanged.
     */
    private void setTextSize(String textSize, WebSettings webSettings) {
        switch (textSize) {
            case "特大":
                webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
            case "大":
                webSettings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case "标准":
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case "小":
                webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
        }

    }

    private String html;

    private SpeechUntil speak;

    private NewsDetail.NewsData newsData;
    /**
     * True while speech is playing. It changes only on voice-button taps.
     */
    private boolean is_speak=false;
    /**
     * Top-level comment dialog, which submitComment's callback closes.
     */
    private KeyMapDailog dailog;
    /**
     * Reply dialog, which the reply request's callback closes.
     */
    private KeyMapDailog replyDialog;
}
