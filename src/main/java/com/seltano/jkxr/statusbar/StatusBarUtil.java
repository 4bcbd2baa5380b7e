/*
 * Makes the status bar transparent so content extends beneath it, then lays a half-transparent
 * black strip over that area. It also pushes one chosen view, such as a title bar, down by the
 * status bar height. setTranslucentForImageView runs three steps in order: it changes the window
 * flags, adds or reuses the overlay view on the decor view, and then offsets the given view once.
 * The offset is applied only once per view, because a view tag marks views already moved.
 */
package com.seltano.jkxr.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：沉浸式（内容延伸到状态栏下面）
 */
public class StatusBarUtil {

    /** 默认状态栏半透明黑色的透明度 */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    /**
     * View.setTag(int, Object) rejects keys whose top byte is below 2; -123 is 0xFFFFFF85, top
     * byte 0xFF, so it is accepted.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;
    /**
     * Lets a later call find the overlay again with findViewWithTag instead of adding a second
     * one.
     */
    private static final String TRANSLUCENT_VIEW_TAG = "statusbarutil_translucent_view";

    /**
     * 顶部是图片的页面：状态栏透明并叠一层半透明黑色，内容延伸到状态栏下，
     * needOffsetView（标题栏等）下移一个状态栏高度，不被状态栏挡住
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    private static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTransparentForWindow(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            // Guards against repeat offsets: with a 72 px status bar and top margin 0, the first
            // call gives 72, and without this check a second call would give 144.
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // Views whose parents give margin parameters are moved with the top margin; otherwise
            // the top padding grows, which shifts only the content.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lp;
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin, layoutParams.bottomMargin);
                needOffsetView.setLayoutParams(layoutParams);
            } else {
                needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                        needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                        needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            }
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /** 窗口状态栏透明，内容布局延伸到状态栏 */
    private static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop the bar gets a transparent color and the layout flags; older versions only
        // get the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the reported insets from changing when bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** 在状态栏位置加一层半透明黑色（已加过则只改透明度） */
    private static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Reuses an overlay added earlier, so repeated calls only update its color and visibility.
        View translucentView = decorView.findViewWithTag(TRANSLUCENT_VIEW_TAG);
        if (translucentView == null) {
            translucentView = new View(activity);
            translucentView.setTag(TRANSLUCENT_VIEW_TAG);
            decorView.addView(translucentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        // Alpha 112 out of 255 gives black at about 44% opacity.
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setVisibility(View.VISIBLE);
    }

    /** 状态栏高度（px） */
    private static int getStatusBarHeight(Activity activity) {
        // Returns 0 when the system dimension is missing, which leaves both the overlay height and
        // the offset at zero.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
