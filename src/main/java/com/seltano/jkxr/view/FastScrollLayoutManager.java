/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller whose speed the
 * caller sets in milliseconds per dp, instead of the default speed.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动更快的 LinearLayoutManager（“回到顶部”时用）
 */
public class FastScrollLayoutManager extends LinearLayoutManager {
    /** 每个像素（按 dp 计）滚动所用的毫秒数，越小越快 */
    private final float millisecondsPerDp;

    public FastScrollLayoutManager(Context context, float millisecondsPerDp) {
        super(context);
        this.millisecondsPerDp = millisecondsPerDp;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts ms per dp to ms per pixel: 10 ms/dp on a density-3 screen gives about
                // 3.33 ms per pixel, so a 300 px scroll takes about 1000 ms.
                return millisecondsPerDp / displayMetrics.density;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
