/*
 * Runs a linear float animation and reports each animated value and the end to optional listeners.
 * setValueAnimator creates the animator and hooks in internal listeners that read updateListener
 * and endListener only when they fire, so the two listeners can be set before or after it.
 * startAnimator does nothing until setValueAnimator has run.
 */
package com.seltano.jkxr.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 数值动画（弹窗显示/隐藏时改变背景透明度）：
 * setValueAnimator(起始值, 结束值, 时长) 后添加监听，再 startAnimator()
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public void setValueAnimator(float start, float end, long duration) {
        // Each call creates a fresh animator, so start and end values can change between runs.
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        // With a linear interpolator, a run from 0 to 1 over 300 ms reports 0.5 at 150 ms.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // ofFloat produces Float values, so the cast is safe to rely on.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    // Animator calls onAnimationEnd after a cancel as well, so this callback also
                    // runs when the animation is cancelled.
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimator() {
        // Does nothing if setValueAnimator was never called.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
