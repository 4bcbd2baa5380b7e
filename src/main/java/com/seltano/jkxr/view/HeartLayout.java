/*
 * A FrameLayout where each addHeart call adds a new text view at the bottom centre, animates it
 * upward with a random sideways drift while it fades out over 2.5 s, and removes it when the
 * animation ends.
 */
package com.seltano.jkxr.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 直播点赞的飘心：addHeart(颜色)从底部飘出一颗心，向上飘并渐隐后移除
 */
public class HeartLayout extends FrameLayout {
    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        heart.setTextColor(color);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // At least 1, so a layout not yet measured still gives a non-zero lift; the heart rises
        // 90% of the height, e.g. 900 px in a 1000 px layout.
        int height = Math.max(getHeight(), 1);
        // The drift is (r - 0.5) * width for r in [0, 1), so in a 600 px wide layout the heart
        // ends up to 300 px left or right of centre.
        heart.animate()
                .translationY(-height * 0.9f)
                .translationX((random.nextFloat() - 0.5f) * getWidth())
                .alpha(0f)
                .setDuration(2500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the view on end keeps finished hearts from piling up as
                        // children.
                        removeView(heart);
                    }
                });
    }
}
