/*
 * Shows a platform picker and shares an item as a web page through ShareSDK. Each public entry
 * point turns its item into a title, summary text, link and image, falling back to DEFAULT_TEXT
 * and to a link built by sharePage. All of them then call show, whose dialog click calls share.
 * The result callback posts a toast to the main thread.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.httpModule.request.FinalOkGo;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享（ShareSDK）：弹出平台选择框（微信好友 / 微信朋友圈 / QQ），以网页形式分享标题、摘要、图片和链接。
 * 没有网页地址的内容（文章、直播、电视频道、栏目）用分享页地址 Constant.URL.Server.MAIN_URL + "share/...html?id=..."。
 */
public class ShareUtils {

    /**
     * Index-aligned with PLATFORM_NAMES: the clicked position picks the platform, so both arrays
     * must change together and in the same order.
     */
    private static final String[] PLATFORM_TITLES = {"微信好友", "微信朋友圈", "QQ"};
    private static final String[] PLATFORM_NAMES = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
    private static final String DEFAULT_TEXT = "来自掌上融媒";

    /** 文章详情 */
    public static void showShare(Context context, FinalOkGo okGo, NewsDetail.NewsData newsData) {
        // A null item shows no dialog.
        if (newsData == null) {
            return;
        }
        String text = TextUtils.isEmpty(newsData.getSource()) ? DEFAULT_TEXT : newsData.getSource();
        // Articles always use the generated share page, with the source as the summary.
        show(context, newsData.getTitle(), text, sharePage("article", "" + newsData.getId()), newsData.getSmallImage());
    }

    /** 列表里的新闻 / 视频 */
    public static void showNewBeanShare(Context context, FinalOkGo okGo, NewBean newBean) {
        if (newBean == null) {
            return;
        }
        // The item's own web URL wins; otherwise its article share page is used.
        String url = TextUtils.isEmpty(newBean.getWebUrl()) ? sharePage("article", "" + newBean.getId()) : newBean.getWebUrl();
        String text = TextUtils.isEmpty(newBean.getDescription()) ? DEFAULT_TEXT : newBean.getDescription();
        show(context, newBean.getTitle(), text, url, newBean.getSmallImage());
    }

    /** 电视 / 广播直播频道 */
    public static void showTVLiveShare(Context context, FinalOkGo okGo, Integer channelId, String title, String imgUrl) {
        // String concatenation turns a null channelId into the text "null" in the link.
        show(context, title, DEFAULT_TEXT, sharePage("tv", "" + channelId), imgUrl);
    }

    /** 网络直播 */
    public static void showLiveShare(Context context, FinalOkGo okGo, LiveDetailBean bean) {
        if (bean == null) {
            return;
        }
        show(context, bean.getTitle(), DEFAULT_TEXT, sharePage("live", "" + bean.getId()), bean.getCoverUrl());
    }

    /** 栏目 */
    public static void showColumnBeanShare(Context context, FinalOkGo okGo, ColumnBean.ColumnData bean) {
        if (bean == null) {
            return;
        }
        // The column id is already a string and goes into the link as it is.
        String url = TextUtils.isEmpty(bean.getWebUrl()) ? sharePage("column", bean.getId()) : bean.getWebUrl();
        String text = TextUtils.isEmpty(bean.getMetaDescription()) ? DEFAULT_TEXT : bean.getMetaDescription();
        // The column's image comes from getUrl.
        show(context, bean.getName(), text, url, bean.getUrl());
    }

    /** H5 页面，分享它自己的地址 */
    public static void showH5Share(Context context, FinalOkGo okGo, String title, String url, String imgUrl, String id, String type) {
        // The page's own URL is shared with the default summary.
        show(context, title, DEFAULT_TEXT, url, imgUrl);
    }

    private static String sharePage(String kind, String id) {
        // For example, kind "tv" and id "7" give MAIN_URL + "share/tv.html?id=7"; the id is not
        // URL-encoded.
        return Constant.URL.Server.MAIN_URL + "share/" + kind + ".html?id=" + id;
    }

    /** 选择平台后分享 */
    private static void show(final Context context, final String title, final String text, final String url, final String imageUrl) {
        // The dialog needs a context that can show an AppCompat dialog, normally an Activity.
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORM_TITLES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the clicked row, 0 to 2, and selects the matching platform
                        // name.
                        share(context, PLATFORM_NAMES[which], title, text, url, imageUrl);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void share(final Context context, String platformName, String title, String text, String url, String imageUrl) {
        // Shared as a web page: the link is set as both the title link and the page URL, and an
        // empty image URL is left unset.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(text);
        sp.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        // Created on the calling thread but bound to the main looper, so the callbacks below can
        // post toasts from whatever thread they run on.
        final Handler main = new Handler(Looper.getMainLooper());
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                toast(main, context, "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // A null throwable logs an empty message instead of failing.
                FLog.e("share " + platform + " error: " + (throwable == null ? "" : throwable.getMessage()));
                toast(main, context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                toast(main, context, "取消分享");
            }
        });
        // The outcome arrives through the listener set above.
        platform.share(sp);
    }

    /** ShareSDK 的回调不一定在主线程 */
    private static void toast(Handler main, final Context context, final String msg) {
        // FToast.show then runs on the main thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                FToast.show(context, msg);
            }
        });
    }
}
