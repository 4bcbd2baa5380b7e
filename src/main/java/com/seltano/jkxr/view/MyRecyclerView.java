/*
 * A RecyclerView measured with a near-unbounded height, so it takes the height of all its content
 * and leaves scrolling to an outer container.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在滚动布局里的列表：按全部内容的高度测量，由外层负责滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Flings and nested scrolls go to the outer scroll container instead of being handled
        // here.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size that fits in MeasureSpec's size bits; with AT_MOST
        // the list lays out its items and wraps to their total height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
