/*
 * Item decoration for grid and staggered layouts: getItemOffsets reserves part of space on each
 * item's left and right according to its span index, plus space below it, and onDraw fills every
 * reserved strip with the paint colour. Other layout managers count as one column and get only a
 * bottom gap.
 */
package com.seltano.jkxr.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格/瀑布流的分割线：列与列之间、行与行之间留出 space 像素，并用 color 填充
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        int spanIndex = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // 每列分到的左右间距之和相同，各列宽度一致
        outRect.left = spanIndex * space / spanCount;
        // Example with space 30 and 3 spans (integer division): span 0 gets left 0, right 20; span
        // 1 gets 10 and 10; span 2 gets 20 and 0, so the outer edges get no gap and every column
        // gives up 20.
        outRect.right = space - (spanIndex + 1) * space / spanCount;
        // There is no top offset, so the gap between rows comes only from each item's bottom space
        // and the first row touches the top.
        outRect.bottom = space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            int childLeft = child.getLeft();
            int childRight = child.getRight();
            int childBottom = child.getBottom();
            // The decorated rect minus the child's own bounds leaves left, right and bottom strips
            // matching the offsets above, and these three rects fill them.
            c.drawRect(left, top, childLeft, bottom, paint);
            c.drawRect(childRight, top, right, bottom, paint);
            c.drawRect(childLeft, childBottom, childRight, bottom, paint);
        }
    }
}
