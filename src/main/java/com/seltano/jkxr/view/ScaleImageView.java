/*
 * An image view for large pictures that hands all gesture and matrix work to a ScaleViewAttacher.
 * It creates the attacher after the superclass constructor and asks it to refit each time a new
 * drawable is set, which discards any earlier zoom.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 查看大图用的 ImageView：通过 {@link ScaleViewAttacher} 支持双指缩放、双击放大、拖动和单击回调
 */
public class ScaleImageView extends AppCompatImageView {
    private ScaleViewAttacher attacher;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attacher switches the view to matrix scaling and registers itself as the view's
        // touch and layout listener.
        attacher = new ScaleViewAttacher(this);
        attacher.update();
    }

    public void setOnScaleTapListener(ScaleViewAttacher.OnScaleTapListener listener) {
        attacher.setOnScaleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时（attacher 还没创建）也会调用到这里
        if (attacher != null) {
            attacher.update();
        }
    }
}
