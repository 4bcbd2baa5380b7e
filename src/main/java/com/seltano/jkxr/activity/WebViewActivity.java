/*
 * Shows one article, fetched by the "infoId" intent extra, with its comments, related articles,
 * like and favorite state, sharing and text-to-speech. onCreate wires click handlers and both list
 * adapters, then getData requests the detail; on success initDate stores the article id in
 * contentId and newsData, loads the HTML into the WebView and starts the comment, related-list and
 * like-state requests, all of which use contentId. Like and favorite taps send the opposite of the
 * current flag and flip it only when the server answers code 1. Once the page finishes loading,
 * injected JavaScript makes images clickable through the "imagelistner" bridge and caps their
 * width. The voice button toggles speech of the article text, tracked by is_speak.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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
import com.r0adkll.slidr.Slidr;
import com.seltano.jkxr.R;
import com.seltano.jkxr.Speech.SpeechUntil;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.LikeBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.bean.RelatedNewBean;
import com.seltano.jkxr.databinding.ActivityWebViewBinding;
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
import com.seltano.jkxr.view.Html5WebView;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 展示文章详情的Activity
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWebViewBinding binding;
    /**
     * Id passed in by the caller and used only for the detail request; later requests use
     * contentId instead.
     */
    private String infoId;
    /**
     * Page sent with the related-articles request; nothing changes it, so that request always asks
     * for page 1.
     */
    private int pageNumber = 1;
    private int pageNoNum = 1;
    /**
     * Page sent with the comment request; nothing changes it, and that request asks for
     * Integer.MAX_VALUE rows, so the whole list comes back in one page.
     */
    private int pageNoNumComment = 1;
    /**
     * Id of the loaded article, set in initDate from the server's response and null until then;
     * the comment, like, favorite and related-list requests all read it.
     */
    private String contentId;
    private String nodeId;
    /**
     * Backing list for the related-articles adapter; getRelatedData replaces it with each new
     * server list.
     */
    private List<NewBean> contentBean = new ArrayList<>();
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * Kept in a field so the submit callback can hide the progress indicator and dismiss this
     * dialog after the post succeeds.
     */
    private KeyMapDailog dailog;
    /**
     * Null until the detail request succeeds; the voice button checks it to tell whether an
     * article has loaded.
     */
    private NewsDetail.NewsData newsData;
    /**
     * Mirror the server's praise and favorite state, read in getIsLike; likeSave and favoriteSave
     * flip them only after a successful response, so the icons stay in step with the server.
     */
    private boolean isLike = false;
    private boolean isCollection = false;
    /**
     * Raw article HTML from the server, kept for text-to-speech; the WebView shows the version
     * rewritten by getNewContent.
     */
    private String html;
    private WebSettings settings;
    private SpeechUntil speak;
    /**
     * True while speech is running; the voice button reads it to choose start or stop, then flips
     * it.
     */
    private boolean is_speak = false;//播放状态
    /**
     * Separate from dailog so a reply and a top-level comment each dismiss their own dialog.
     */
    private KeyMapDailog replyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Click handlers and adapters are set up before getData because the network callbacks
        // write into the adapters and speak is used by the voice button.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        Slidr.attach(this);
        //初始化获取intent
        infoId = getIntent().getStringExtra("infoId");
        nodeId = getIntent().getStringExtra("nodeId");
        initOnclick();
        // 初始化适配器
        initAdapter();
        //初始化联网获取数据
        getData();
        //当没有相关文章时，相关文章消失
        UserUtil.isRelated(binding.tvRelated, binding.rvRelated);
    }

    /**
     * Both lists use LinearLayoutManager with nested scrolling off, so they scroll with the outer
     * scroll view rather than on their own.
     */
    private void initAdapter() {
        //相关文章列表适配器
        adapter_content = UserUtil.baseNewAdapter(adapter_content, contentBean);
        binding.rvRelated.setHasFixedSize(true);
        binding.rvRelated.setNestedScrollingEnabled(false);
        binding.rvRelated.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRelated.setAdapter(adapter_content);

        //评论适配器
        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item) {
                // Binds one comment row: author name, text, a shortened date, a round avatar and a
                // reply button that opens submitReply for that comment.
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());
                try {
                    //当评论时间为多少小时之前时，直接显示出
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        // Takes the characters at indexes 5 to 9 of the date string; a string
                        // shorter than 10 characters throws, and the catch below skips setting the
                        // date for that row.
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //加载用户头像
                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));
                //点击回复按钮弹出回复弹窗
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitReply(item);
                    }
                });
            }
        };
        binding.rvComment.setHasFixedSize(true);
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);

    }

    /**
     * 点赞收藏状态的查询
     */
    private void getIsLike() {
        // Only called when logged in, from initDate, so contentId is already set; code 1 sets both
        // flags and both icons from the server's isFavorite and isPraise values.
        HashMap<String, Object> likeMap = new HashMap<>();
        likeMap.put("userToken", SpUtil.getString("userToken"));
        likeMap.put("userId", SpUtil.getString("user_id"));
        likeMap.put("infoId", contentId);
        likeMap.put("pageNoNum", 0);
        likeMap.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, likeMap);
        finalOkGo.request(okBase, new Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean obj) {
                if (obj.getCode() == 1) {
                    isCollection = obj.getData().getIsFavorite();
                    if (isCollection) {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }
                    isLike = obj.getData().getIsPraise();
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
     * 联网获取相关文章列表
     */
    private void getRelatedData() {
        // On code 1 the adapter gets the server list in place of the old one rather than having it
        // appended.
        HashMap<String, Object> relatedMap = new HashMap<>();
        relatedMap.put("pageNoNum", pageNumber);
        relatedMap.put("pageSizeNum", 10);
        relatedMap.put("infoId", contentId);
        relatedMap.put("nodeId", nodeId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.correlationList, relatedMap);
        finalOkGo.request(okBase, new Callback<RelatedNewBean>() {
            @Override
            public void onSuccess(RelatedNewBean model) {
                if (model.getCode() == 1) {
                    contentBean = model.getList();
                    adapter_content.setNewData(contentBean);
                }
            }
        }, false);
    }

    /**
     * 初始化控件的点击事件
     */
    private void initOnclick() {
        // Also creates the speech helper, which the voice button and onDestroy depend on.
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
        settings = binding.web.getSettings();
    }

    @Override
    public void onClick(View view) {
        // The collection, like and comment buttons check the "is_login" preference first and open
        // LoginActivity instead when it is false.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_comments:
                //滑动滚动视图到评论的位置
                binding.sl.scrollTo(0, binding.tvComment.getBottom());
                break;
            case R.id.ll_collection:
                if (SpUtil.getBoolean("is_login")) {
                    favoriteSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_like:
                //判断是否登陆了
                if (SpUtil.getBoolean("is_login")) {
                    likeSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_share:
                //分享
                ShareUtils.showShare(mContext, finalOkGo, newsData);
                break;
            case R.id.tv_submit:
                //提交评论
                if (SpUtil.getBoolean("is_login")) {
                    //弹出提示框提示填写评论
                    dailog = new KeyMapDailog(this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String s) {
                            submitComment(s);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_voice:
                //播放语音
                if (newsData == null) {
                    return;
                }
                if (!is_speak) {
                    //开始播放
                    String s = ParseHtml.convertPText(html);
                    speak.speakText(s);
                    binding.tvVoice.setText("播放中...");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.white));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_gradient));
                } else {
                    //停止播放
                    binding.tvVoice.setText("语音播放");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.grey_10));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_n));
                    speak.cleanSpeech();
                }
                // Runs after either branch, so each tap alternates between starting and stopping
                // playback.
                is_speak = !is_speak;
                break;

        }
    }

    /**
     * 提交文章的评论
     */
    private void submitComment(String s) {
        // Sends a top-level comment ("type" "0", no parentId) for the current article along with
        // the device IP from Utils; on success it closes the input dialog and reloads the whole
        // comment list so the new entry appears.
        HashMap<String, Object> submitMap = new HashMap<>();
        submitMap.put("userToken", SpUtil.getString("userToken"));
        submitMap.put("userId", SpUtil.getString("user_id"));
        submitMap.put("infoId", contentId);
        submitMap.put("ip", Utils.getIPAddress(mContext));
        submitMap.put("text", s);
        submitMap.put("type", "0");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, submitMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                //提交评论成功刷新列表
                getCommentList();
            }
        }, false);
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Empty text and parentId go with the query; on code 1 the returned list replaces the
        // adapter data, and any other code leaves the list as it was.
        HashMap<String, Object> commentListMap = new HashMap<>();
        commentListMap.put("infoId", contentId);
        commentListMap.put("text", "");
        commentListMap.put("parentId", "");
        commentListMap.put("pageNoNum", pageNoNumComment);
        commentListMap.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, commentListMap);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean model) {
                if (model.getCode() == 1) {
                    commentBean = model.getList();
                    adapter_comment.setNewData(commentBean);
                }
            }
        }, false);
    }

    /**
     * 评论评论（回复评论）
     */
    private void submitReply(final CommentListBean.ListBean item) {
        // Checks login again because this is reached from a list row, not through onClick.
        if (!SpUtil.getBoolean("is_login")) {
            startActivitys(mContext, LoginActivity.class, null);
            return;
        }
        //弹出提示框提示填写评论
        replyDialog = new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String s) {
                // Posts to the same endpoint as submitComment but sets parentId to the tapped
                // comment's id; on success it closes the dialog and shows the server message.
                HashMap<String, Object> submitMap = new HashMap<>();
                submitMap.put("userToken", SpUtil.getString("userToken"));
                submitMap.put("userId", SpUtil.getString("user_id"));
                submitMap.put("infoId", contentId);
                submitMap.put("ip", Utils.getIPAddress(mContext));
                submitMap.put("text", s);
                submitMap.put("parentId", item.getId());
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, submitMap);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean model) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                        FToast.show(mContext, model.getMsg());
                    }
                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    /**
     * 点赞或取消点赞
     */
    private void likeSave() {
        // The oper value follows the current state: when isLike is true "N" is sent to remove the
        // like, otherwise "Y" adds it. Example: isLike false sends "Y", and on code 1 isLike
        // becomes true and the filled icon is shown.
        HashMap<String, Object> likeSaveMap = new HashMap<>();
        likeSaveMap.put("infoId", contentId);
        likeSaveMap.put("ip", Utils.getIPAddress(mContext));
        if (isLike) {
            likeSaveMap.put("oper", "N");
        } else {
            likeSaveMap.put("oper", "Y");
        }

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, likeSaveMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1) {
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
     * 收藏或取消收藏
     */
    private void favoriteSave() {
        // Same toggle pattern as likeSave: isCollection true sends "N", false sends "Y", and the
        // flag and icon change only on code 1, so a failed request leaves both as they were.
        HashMap<String, Object> favoriteMap = new HashMap<>();
        favoriteMap.put("userToken", SpUtil.getString("userToken"));
        favoriteMap.put("userId", SpUtil.getString("user_id"));
        favoriteMap.put("infoId", contentId);
        favoriteMap.put("ip", Utils.getIPAddress(mContext));
        if (isCollection) {
            favoriteMap.put("oper", "N");
        } else {
            favoriteMap.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, favoriteMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.getCode() == 1) {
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
     * 展示文章详情数据
     */
    private void initDate(NewsDetail.NewsData article) {
        // The id is turned into a string here; every later request sends it as "infoId".
        contentId = article.getId() + "";
        newsData = article;
        binding.tvDetailTitle.setText(article.getTitle());
        binding.tvSource.setText(article.getSource());
        binding.tvDate.setText(article.getPublishDate());
        //webView加载内容
        binding.web.setWebViewClient(new MyWebViewClient());
        // Loads the HTML after getNewContent has set every img to full width, with an empty base
        // URL and UTF-8 encoding.
        binding.web.loadDataWithBaseURL("", getNewContent(article.getText()), "text/html", "utf-8", null);
        binding.web.setWebChromeClient(new Html5WebChromeClient());
        // The name "imagelistner" must match the object called by the script in
        // addImageClickListner.
        binding.web.addJavascriptInterface(new JavascriptInter(mContext), "imagelistner");
        binding.web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // A download link is handed to an outside browsable activity as a VIEW intent
                // instead of being fetched by the WebView.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(s);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        //根据保存的字体大小设置文字
        String text_size = SpUtil.getString("text_size");
        // Applies the stored font size choice; a value that matches no case leaves the WebView's
        // current size.
        setTextSize(text_size, binding.web.getSettings());
        html = article.getText();
        binding.title.tvTitle.setText("文章详情");
        UserUtil.isCopy(article.getNodeNumber(), binding.web, binding.tvComment, binding.rlComments, binding.viewBottom, binding.llBottom);
        // These requests start only here, after contentId is set, because each one sends it.
        getCommentList();//获取评论列表
        getRelatedData(); //获取相关文章
        if (SpUtil.getBoolean("is_login")) {
            getIsLike();//获取是否收藏与点赞
        }
    }

    /**
     * webView的一些配置
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load of a page whose certificate fails.
            handler.cancel();    //证书有误时不加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled before the two injected scripts run, since loadUrl with a
            // javascript: URL needs it.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The image scripts run only after the page has finished, because the img elements
            // they look up exist only once the DOM is built.
            addImageClickListner();// 图片点击放大
            imgReset();//重置webView中img标签的图片大小

            // 注意：webView高度经过以下测量即为页面的真实高度
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    static class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }
    }

    /**
     * Parses the HTML with Jsoup and sets width "100%" and height "auto" on each img, then returns
     * the whole document; any parse exception returns the input unchanged. Example: a fragment
     * holding one img comes back wrapped in html, head and body tags with those two attributes
     * added to the img.
     */
    public static String getNewContent(String content) {
        try {
            Document doc = Jsoup.parse(content);
            for (Element element : doc.getElementsByTag("img")) {
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return content;
        }
    }

    private void imgReset() {
        // Also sets maxWidth and height through inline style at runtime, which covers images whose
        // CSS would override the attributes added in getNewContent.
        binding.web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    public void onDestroy() {
        // Loads an empty page and clears history first, then detaches the WebView from its parent
        // before destroying it, so the destroyed view is no longer in the layout.
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        // Stops any speech still playing when the screen closes.
        speak.cleanSpeech();
        super.onDestroy();
    }

    /**
     * 联网获取文章详情
     */
    private void getData() {
        // Entry point of the data flow: on code 1 initDate shows the article and starts the other
        // requests; otherwise only the server message is shown and nothing else loads.
        HashMap<String, Object> detailMap = new HashMap<>();
        detailMap.put("infoId", infoId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, detailMap);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail model) {
                if (model.getCode() == 1) {
                    initDate(model.getData());
                } else {
                    FToast.show(mContext, model.getMsg());
                }
            }
        }, true);
    }


    /**
     * 展开图片，使用了 js
     */
    private void addImageClickListner() {
        // Gives each img a click handler that passes its src to openImage on the bridge registered
        // in initDate; it must run after the page has loaded.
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
     * Maps the stored size label to a WebSettings text size; the four labels go from largest down
     * to smaller.
     */
    private void setTextSize(String s, WebSettings settings) {
        switch (s) {
            case "特大":
                settings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
            case "大":
                settings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case "标准":
                settings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case "小":
                settings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
        }
    }
}
