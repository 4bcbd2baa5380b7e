/*
 * A ScrollView that never scrolls by itself to bring a focused or requested child rectangle into
 * view.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页的外层滚动布局：里面的列表/网页加载完获得焦点时不自动滚过去，页面停在顶部（视频处），
 * 只随手指或代码（scrollTo）滚动
 */
public class FScrollView extends ScrollView {

    public FScrollView(Context context) {
        super(context);
    }

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 is what makes requestChildFocus and requestChildRectangleOnScreen leave the
        // scroll position unchanged.
        return 0;
    }
}
