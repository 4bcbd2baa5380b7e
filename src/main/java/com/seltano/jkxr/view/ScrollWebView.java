/*
 * A WebView subclass that only forwards its two constructors to WebView and adds no behaviour.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 文章详情里嵌在滚动布局中的正文网页
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
