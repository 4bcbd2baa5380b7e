/*
 * A WebView set up in init for script-driven pages, zoom and wide viewports, paired with
 * BaseWebChromeClient for HTML5 video fullscreen. The client needs the WebView it serves: the
 * overridden setWebChromeClient hands it over, and onProgressChanged records it again. On
 * onShowCustomView the client moves the video view into a black container on the activity's decor
 * view, hides the WebView and sets fullscreen and landscape; onHideCustomView removes the
 * container and restores visibility, flags and the saved orientation.
 */
package com.seltano.jkxr.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * 显示 H5 页面的 WebView：开启 JavaScript、DOM 存储、缩放、自适应屏幕，页面内的链接在本控件中打开。
 * 配合 {@link BaseWebChromeClient} 支持网页视频全屏播放。
 */
public class Html5WebView extends WebView {

    public Html5WebView(Context context) {
        this(context, null);
    }

    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Media may start without a user tap, such as autoplaying page video.
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // https 页面中的 http 资源（图片、视频）也能加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setWebViewClient(new WebViewClient());
        // Goes through the override below, so the new client is bound to this view before any
        // callback.
        setWebChromeClient(new BaseWebChromeClient());
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Other WebChromeClient types pass through without being bound.
        if (client instanceof BaseWebChromeClient) {
            ((BaseWebChromeClient) client).webView = this;
        }
        super.setWebChromeClient(client);
    }

    /**
     * 处理网页视频全屏：onShowCustomView 时把视频画面铺满当前页面并横屏，onHideCustomView 时还原。
     * 页面加载进度由子类重写 onProgressChanged 处理（需调用 super）。
     */
    public static class BaseWebChromeClient extends WebChromeClient {
        /** 使用本 client 的 WebView（设置到 Html5WebView 上时绑定，否则在首次回调进度时记下） */
        private WebView webView;
        private View customView;
        private FrameLayout fullscreenContainer;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Also binds the client when it was set on a plain WebView, where only this callback
            // supplies the view.
            webView = view;
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Activity activity = getActivity();
            // With no activity there is nowhere to put the view, and a second show while one is
            // active is refused; either way the callback is told right away that the view is
            // hidden.
            if (activity == null || customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // Saved before switching to landscape so onHideCustomView can restore exactly what the
            // activity had requested.
            originalOrientation = activity.getRequestedOrientation();
            fullscreenContainer = new FrameLayout(activity);
            fullscreenContainer.setBackgroundColor(Color.BLACK);
            fullscreenContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(fullscreenContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            customView = view;
            customViewCallback = callback;
            // webView is non-null here because getActivity returned an activity, which needs
            // webView.
            webView.setVisibility(View.GONE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The guard makes a hide without a matching show, or a repeated hide, do nothing.
            if (customView == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity != null) {
                ((ViewGroup) activity.getWindow().getDecorView()).removeView(fullscreenContainer);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(originalOrientation);
            }
            fullscreenContainer = null;
            customView = null;
            webView.setVisibility(View.VISIBLE);
            // The page is told the custom view is gone only after the local state has been reset.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        private Activity getActivity() {
            if (webView == null) {
                return null;
            }
            Context context = webView.getContext();
            // Unwraps wrapper contexts, such as a themed context, until an Activity is found; a
            // chain that ends in a non-wrapper gives null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
