/*
 * Draws the image through a circular clip: each onDraw builds a circle inside the padded content
 * area and lets the normal ImageView drawing happen inside it.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：图片按 centerCrop 缩放后裁剪成圆形显示
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Kept as a field and reset on each draw, so onDraw allocates no new Path.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        clipPath.reset();
        // The radius is half the shorter side, so a 200x120 content area with no padding gives a
        // circle of radius 60 centred at (100, 60); the rest is left undrawn.
        clipPath.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so later drawing on this canvas is not
        // clipped.
        canvas.restoreToCount(save);
    }
}
