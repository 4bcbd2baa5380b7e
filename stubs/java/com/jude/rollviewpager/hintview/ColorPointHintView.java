/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): a row of round
 * dots, one per page, the current one in focusColor and the others in normalColor.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/**
 * Draws one oval dot per page in a horizontal row, 8dp wide with 4dp margins. initView rebuilds
 * the row in normalColor, and setCurrent recolours only the previous and new dots, ignoring
 * out-of-range indexes.
 */
public class ColorPointHintView extends LinearLayout implements HintView {

    private final int focusColor;
    private final int normalColor;
    private int current = -1;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        current = -1;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        setPadding(0, margin * 2, 0, margin * 2);
        for (int i = 0; i < length; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            dot.setBackground(makeDot(normalColor));
            addView(dot, lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= getChildCount()) {
            return;
        }
        if (this.current >= 0 && this.current < getChildCount()) {
            getChildAt(this.current).setBackground(makeDot(normalColor));
        }
        getChildAt(current).setBackground(makeDot(focusColor));
        this.current = current;
    }

    private GradientDrawable makeDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        return dot;
    }
}
