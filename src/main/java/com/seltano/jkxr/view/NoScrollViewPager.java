/*
 * A ViewPager whose swipe paging can be switched off. While setScanScroll(false) is in effect,
 * both touch overrides return false, so swipes are neither intercepted from children nor handled
 * here, and pages change only through calls such as setCurrentItem.
 */
package com.seltano.jkxr.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的 ViewPager：setScanScroll(false) 后不响应滑动手势，只能通过标签/代码切页
 */
public class NoScrollViewPager extends ViewPager {
    /** 是否允许滑动切页 */
    private boolean isCanScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling allowed, the result is whatever ViewPager itself decides.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
