/*
 * Adds zoom and pan to an ImageView by drawing it through two combined matrices. The base matrix
 * fits the drawable centred in the view and is rebuilt by update() when the drawable or the view
 * size changes. The supplementary matrix collects pinch, double-tap and drag changes in view
 * coordinates. Touch events go from onTouch to a scale detector and a gesture detector, and every
 * change ends in checkAndDisplayMatrix, which keeps the image centred or edge-to-edge and pushes
 * the result to the view.
 */
package com.seltano.jkxr.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 给 ImageView 加上查看大图的手势：双指缩放、双击放大/还原、放大后拖动，单击回调 {@link OnScaleTapListener}。
 * 图片默认按控件大小居中完整显示（fitCenter），缩放后不会拖出控件边界。
 */
public class ScaleViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * Limits are multiples of the fitted size, because getScale reads only the supplementary
     * matrix; 1 is the fitted size itself.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    /** 图片适配控件的基础矩阵 */
    private final Matrix baseMatrix = new Matrix();
    /** 用户手势产生的缩放、平移 */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch objects reused on every call, so each matrix or rect returned by getDrawMatrix or
     * getDisplayRect is overwritten by the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private OnScaleTapListener onScaleTapListener;

    public ScaleViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleGestureDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The factor is trimmed so the product lands exactly on a limit: scale 2.5 with
                // factor 1.5 would give 3.75, so the factor becomes 3 / 2.5 = 1.2.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < MIN_SCALE) {
                    factor = MIN_SCALE / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkAndDisplayMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored during a pinch so that the two detectors do not both move the
                // image.
                if (scaleGestureDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x this jumps to 2x around the tapped point; otherwise, including at 3x,
                // it returns to the fitted size. At scale 1.4 the factor is 2 / 1.4 ≈ 1.43.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onScaleTapListener != null) {
                    RectF rect = getDisplayRect();
                    // Positions are relative to the displayed image: with left 100 and width 800,
                    // a tap at x 500 gives 0.5. Taps in the empty margins give values outside 0 to
                    // 1, and an empty rect gives 0.
                    float x = rect.width() > 0 ? (e.getX() - rect.left) / rect.width() : 0;
                    float y = rect.height() > 0 ? (e.getY() - rect.top) / rect.height() : 0;
                    onScaleTapListener.onScaleTap(ScaleViewAttacher.this.imageView, x, y);
                }
                return true;
            }
        });
    }

    public void setOnScaleTapListener(OnScaleTapListener onScaleTapListener) {
        this.onScaleTapListener = onScaleTapListener;
    }

    /**
     * 图片或控件大小变化后重新计算：回到原始大小，居中完整显示
     */
    public void update() {
        // Both matrices are reset, so any zoom is lost. If the drawable or the padded view size is
        // not known yet, the base stays identity and the image is drawn unscaled.
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    /** 当前相对原始大小的缩放倍数 */
    private float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private Matrix getDrawMatrix() {
        // The base matrix is applied first and the supplementary one after it, so gestures act in
        // view coordinates on top of the fitted image.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** 图片当前在控件中的显示区域 */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            displayRect.setEmpty();
        } else {
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getDrawMatrix().mapRect(displayRect);
        }
        return displayRect;
    }

    /** 图片小于控件时居中，大于控件时不留空白边，然后应用矩阵 */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Each axis is handled separately. An image smaller than the view is centred, and a larger
        // one is moved only when an edge leaves a gap. With view height 1000 and an image of
        // height 600 at top 300, dy = 200 - 300 = -100.
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        suppMatrix.postTranslate(dx, dy);
        imageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        // 放大后由本控件处理拖动，不让外层（如 ViewPager）拦截
        ViewParent parent = v.getParent();
        if (parent != null) {
            // The parent may not intercept while the image is zoomed in or while more than one
            // finger is down, so an enclosing pager gets swipes only at fitted size with one
            // finger.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change refits the image; layout passes that keep the size leave the zoom as
        // it is.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /**
     * 单击图片的回调，x、y 为点击位置在图片显示区域中的相对位置（0~1）
     */
    public interface OnScaleTapListener {
        void onScaleTap(View view, float scaleX, float scaleY);
    }
}
