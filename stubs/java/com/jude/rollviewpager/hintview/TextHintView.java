/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): the page hint
 * as text, "current/total" (1-based), white on the bottom of the pages.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

public class TextHintView extends TextView implements HintView {

    private int length;

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(14);
    }

    @Override
    public void initView(int length, int gravity) {
        this.length = length;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setText(length > 0 ? "1/" + length : "");
    }

    @Override
    public void setCurrent(int current) {
        setText((current + 1) + "/" + length);
    }
}
