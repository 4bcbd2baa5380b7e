/*
 * A single-line text view that scrolls overflowing text as a marquee without needing real focus.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯标题：单行，始终认为自己拥有焦点，文字过长时自动滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // TextView runs the marquee only for a focused or selected view, so always reporting focus
        // lets it scroll even where it never gets focus.
        return true;
    }
}
