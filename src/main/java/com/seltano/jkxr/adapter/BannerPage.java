/*
 * Builds banner pages in code. One kind is a full-size, centre-cropped image loaded through
 * GlideUtil. The other puts that image in a frame with a one-line, end-ellipsized white title laid
 * over its bottom edge.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.jkxr.util.GlideUtil;

/**
 * 轮播图（RollPagerView）各适配器共用的页面：铺满的图片，新闻类轮播在图片底部再压一行标题
 */
final class BannerPage {

    /**
     * Holds only static factories, so it is never instantiated.
     */
    private BannerPage() {
    }

    /** 只有图片的一页 */
    static ImageView image(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.intoDefault(context, url, imageView);
        return imageView;
    }

    /**
     * 图片 + 标题的一页。标题在半透明黑底上，底部留出指示器（圆点 / 页码）的高度，两者不重叠
     */
    static View imageWithTitle(Context context, String url, String title) {
        FrameLayout page = new FrameLayout(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(image(context, url));

        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setBackgroundColor(0x80000000);
        // One dip in pixels for this display, used as the padding unit. At density 3 it is 3 px,
        // giving padding of 36, 18, 36 and 84 px. The cast truncates, so at density 1.5 the unit
        // is 1 px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        tvTitle.setPadding(12 * dp, 6 * dp, 12 * dp, 28 * dp);
        tvTitle.setText(title);
        // A null or empty title hides the bar, so the page then looks like a plain image.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Added after the image so it draws on top, at full width and anchored to the bottom of
        // the frame.
        page.addView(tvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return page;
    }
}
