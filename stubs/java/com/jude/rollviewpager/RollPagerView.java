/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): an auto-playing
 * ViewPager. It turns to the next page every PLAY_DELAY ms while it is attached to a window and
 * has more than one page, and keeps its HintView (over the bottom of the pages) on the current page.
 * Only the members the app and its banner adapters use.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {

    /** 自动翻页间隔(毫秒) */
    private static final int PLAY_DELAY = 3000;

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PagerAdapter mAdapter;
    private View mHintView;
    private boolean mAttached;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next >= count ? 0 : next, true);
            }
            startPlay();
        }
    };

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
            startPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // The library's own XML attributes, such as play delay and hint gravity, are not read
        // here; attrs only reach RelativeLayout.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = getRealCount();
                if (mHintView != null && real > 0) {
                    ((HintView) mHintView).setCurrent(position % real);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * The hint must be a View implementing HintView (ColorPointHintView, TextHintView).
     */
    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        mHintView = (View) hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mHintView, lp);
        initHint();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(mObserver);
        if (adapter instanceof LoopPagerAdapter) {
            ((LoopPagerAdapter) adapter).moveToMiddle();
        }
        initHint();
        startPlay();
    }

    /** 实际页数: 循环适配器给出的是真实条数,不是它的超大 getCount() */
    private int getRealCount() {
        if (mAdapter == null) {
            return 0;
        }
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter.getCount();
    }

    private void initHint() {
        if (mHintView == null) {
            return;
        }
        int real = getRealCount();
        HintView hint = (HintView) mHintView;
        // The hint is always centred here, where the library takes its gravity from an attribute.
        hint.initView(real, Gravity.CENTER_HORIZONTAL);
        if (real > 0) {
            hint.setCurrent(mViewPager.getCurrentItem() % real);
        }
    }

    private void startPlay() {
        mHandler.removeCallbacks(mPlayTask);
        if (mAttached && mAdapter != null && getRealCount() > 1) {
            // The delay is fixed at PLAY_DELAY here, whereas the library lets setPlayDelay change
            // it.
            mHandler.postDelayed(mPlayTask, PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
