/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary, not served by any registry): shows
 * the strings given to setDatas one at a time in a ViewFlipper and, between startViewAnimator() and
 * stopViewAnimator(), slides up to the next one every INTERVAL ms. It starts again when attached to
 * a window and stops when detached. A click on the shown line calls the listener with its text and
 * index.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {

    /** 翻页间隔(毫秒) */
    private static final int INTERVAL = 3000;
    /** 滑动动画时长(毫秒) */
    private static final int ANIM_DURATION = 500;

    private final ViewFlipper mViewFlipper;
    private List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;
    private boolean isStarted;
    private boolean isDetachedFromWindow;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStarted) {
                return;
            }
            if (mViewFlipper.getChildCount() > 1) {
                mViewFlipper.setInAnimation(slide(1f, 0f));
                mViewFlipper.setOutAnimation(slide(0f, -1f));
                mViewFlipper.showNext();
            }
            postDelayed(this, INTERVAL + ANIM_DURATION);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to the super constructor, so the interval, animation duration,
     * text colour and text size stay fixed in this stub, while the library reads them from XML
     * attributes.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        addView(mViewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        this.mDatas = datas == null ? new ArrayList<String>() : datas;
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(mDatas.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mDatas.get(position), position);
                    }
                }
            });
            mViewFlipper.addView(textView, i);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.mListener = listener;
    }

    public void startViewAnimator() {
        if (!isStarted && !isDetachedFromWindow) {
            isStarted = true;
            postDelayed(mRunnable, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
        startViewAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetachedFromWindow = true;
        stopViewAnimator();
    }
}
