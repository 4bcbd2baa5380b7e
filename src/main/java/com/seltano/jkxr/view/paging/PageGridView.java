/*
 * Lays out adapter items as horizontal pages of 2 rows by 5 columns inside a RecyclerView. The
 * inner layout manager keeps the horizontal scroll position in offsetX, places every item from
 * that offset on each layout pass, and shifts the children on scroll. The fling listener and the
 * idle scroll state both call smoothScrollBy so that scrolling ends on a page boundary. Adapter
 * changes, setAdapter and setPageIndicator refresh the optional indicator's page count, and each
 * scroll refreshes its current page.
 */
package com.seltano.jkxr.view.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页网格：条目按每页 {@link #ROWS} 行 × {@link #COLUMNS} 列排列，左右滑动一次翻一页，
 * 配合 {@link MyPageIndicator} 显示页码圆点。适用于首页图标这类条目不多的网格（所有条目一次排好，不回收）。
 * 条目点击通过 {@link OnItemClickListener} 回调位置。
 */
public class PageGridView extends RecyclerView {
    /** 每页行数 */
    private static final int ROWS = 2;
    /** 每页列数 */
    private static final int COLUMNS = 5;

    private final PageLayoutManager pageLayoutManager = new PageLayoutManager();
    private OnItemClickListener onItemClickListener;
    private MyPageIndicator pageIndicator;
    /**
     * Kept so that the observer can be removed from this adapter when another adapter is set.
     */
    private Adapter<?> observedAdapter;

    /**
     * Only full changes, insertions and removals are observed; these are the events that can
     * change the page count.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updatePageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePageCount();
        }
    };

    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // NO_POSITION, for example for an item being removed, is not reported.
            int position = getChildAdapterPosition(v);
            if (onItemClickListener != null && position != NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        }
    };

    public PageGridView(@NonNull Context context) {
        this(context, null);
    }

    public PageGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(pageLayoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // 快速滑动时翻到下一页/上一页
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // The page width is 0 until the view has a size, and then the fling is not handled
                // here.
                int pageWidth = pageLayoutManager.getPageWidth();
                if (pageWidth <= 0) {
                    return false;
                }
                int offset = pageLayoutManager.offsetX;
                // The direction picks the page: a fling towards later pages (velocityX > 0) goes
                // to the next page, otherwise to the page at or before the offset. With page width
                // 1000 and offset 1300, that is page 2 (dx 700) or page 1 (dx -300).
                int page = offset / pageWidth;
                if (velocityX > 0 && offset % pageWidth != 0) {
                    page++;
                }
                // The page is clamped to an existing one. When the offset is already aligned,
                // returning false leaves the fling to RecyclerView's default handling.
                page = Math.max(0, Math.min(pageLayoutManager.getPageCount() - 1, page));
                int dx = page * pageWidth - offset;
                if (dx == 0) {
                    return false;
                }
                smoothScrollBy(dx, 0);
                return true;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 松手后停在最近的整页
                if (newState == SCROLL_STATE_IDLE) {
                    int pageWidth = pageLayoutManager.getPageWidth();
                    if (pageWidth > 0) {
                        // Rounds to the nearest page: offset 1300 at width 1000 moves back by 300,
                        // and 1600 moves forward by 400. The smooth scroll ends idle again with dx
                        // 0, so it does not repeat.
                        int dx = Math.round((float) pageLayoutManager.offsetX / pageWidth) * pageWidth - pageLayoutManager.offsetX;
                        if (dx != 0) {
                            smoothScrollBy(dx, 0);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (pageIndicator != null) {
                    // setCurrentPage ignores repeats, so calling it on every scrolled frame
                    // redraws only when the page changes.
                    pageIndicator.setCurrentPage(pageLayoutManager.getCurrentPage());
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        // Reset before super.setAdapter, so that the new adapter's first layout starts on the
        // first page.
        pageLayoutManager.offsetX = 0;
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // With a null adapter the count is 0 and the indicator hides.
        updatePageCount();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPageIndicator(MyPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
        updatePageCount();
    }

    private void updatePageCount() {
        if (pageIndicator != null) {
            // The current page is set after the count, because setPageCount resets it to 0.
            pageIndicator.setPageCount(pageLayoutManager.getPageCount());
            pageIndicator.setCurrentPage(pageLayoutManager.getCurrentPage());
        }
    }

    /**
     * 条目点击
     */
    public interface OnItemClickListener {
        /**
         * @param position 条目在适配器中的位置
         */
        void onItemClick(int position);
    }

    /**
     * 按页排列条目：第 i 个条目在第 i / (ROWS*COLUMNS) 页，页内从左到右、从上到下
     */
    private class PageLayoutManager extends LayoutManager {
        /** 横向滚动距离 */
        int offsetX;
        /** 上次布局时的页宽 */
        private int lastPageWidth;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            // Returning false makes RecyclerView call this manager's own onMeasure.
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        int getPageWidth() {
            // The RecyclerView's width inside its padding; 0 until the view has a size.
            return getWidth() - getPaddingLeft() - getPaddingRight();
        }

        int getPageCount() {
            int count = getItemCount();
            int perPage = ROWS * COLUMNS;
            // Ceiling division: 11 items at 10 per page give 2 pages, and 0 items give 0.
            return (count + perPage - 1) / perPage;
        }

        int getCurrentPage() {
            int pageWidth = getPageWidth();
            // Rounds to the nearest page, so the indicator switches once a scroll passes halfway.
            return pageWidth <= 0 ? 0 : Math.round((float) offsetX / pageWidth);
        }

        /** 实际显示的行数：条目不满一行以上时按实际行数 */
        private int getShownRows(int itemCount) {
            // 3 items give 1 row and 7 or more give 2. Even 0 items give 1, so the cell height
            // never divides by zero.
            return Math.max(1, Math.min(ROWS, (itemCount + COLUMNS - 1) / COLUMNS));
        }

        /** 高度自适应时按第一个条目的高度 × 行数 */
        @Override
        public void onMeasure(@NonNull Recycler recycler, @NonNull State state, int widthSpec, int heightSpec) {
            // The width is taken from the spec size whatever its mode.
            int width = View.MeasureSpec.getSize(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            int height;
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = heightSize;
            } else {
                int itemCount = state.getItemCount();
                int cellHeight = 0;
                if (itemCount > 0) {
                    int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
                    // Only item 0 is measured, at exactly one column's width, and its height is
                    // used for every row; the view then goes back to the recycler.
                    View child = recycler.getViewForPosition(0);
                    child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    cellHeight = child.getMeasuredHeight();
                    recycler.recycleView(child);
                }
                height = getPaddingTop() + getPaddingBottom() + (itemCount > 0 ? getShownRows(itemCount) * cellHeight : 0);
                if (heightMode == View.MeasureSpec.AT_MOST) {
                    height = Math.min(height, heightSize);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            // Each pass detaches all children and re-adds every item, so no views are recycled and
            // all items stay attached.
            detachAndScrapAttachedViews(recycler);
            int itemCount = getItemCount();
            int pageWidth = getPageWidth();
            if (itemCount == 0 || pageWidth <= 0) {
                offsetX = 0;
                return;
            }
            // When the page width changes, the offset moves to the same page at the new width: one
            // page scrolled at width 1000 becomes 800 at width 800.
            if (lastPageWidth > 0 && lastPageWidth != pageWidth) {
                offsetX = Math.round((float) offsetX / lastPageWidth) * pageWidth;
            }
            lastPageWidth = pageWidth;
            // Clamped so that the last page is the furthest position, which also corrects offsets
            // left past the end after items were removed.
            offsetX = Math.max(0, Math.min(offsetX, (getPageCount() - 1) * pageWidth));
            int cellWidth = pageWidth / COLUMNS;
            // The content height is shared among the shown rows, so a single row fills the whole
            // height.
            int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / getShownRows(itemCount);
            int perPage = ROWS * COLUMNS;
            for (int i = 0; i < itemCount; i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                // The click listener is set on each pass, as children are re-added.
                child.setOnClickListener(itemClickListener);
                child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
                // Item 13 at 10 per page is on page 1, row 0, column 3. Its left edge is the
                // padding plus one page width plus three cell widths, minus offsetX.
                int page = i / perPage;
                int row = (i % perPage) / COLUMNS;
                int column = i % COLUMNS;
                int left = getPaddingLeft() + page * pageWidth + column * cellWidth - offsetX;
                int top = getPaddingTop() + row * cellHeight;
                layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
            }
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            // With offset 1900 and 2 pages of width 1000, only 100 of a 300 px dx can be used.
            // Returning the consumed part tells RecyclerView that the edge was reached.
            int maxOffset = Math.max(0, (getPageCount() - 1) * getPageWidth());
            int newOffset = Math.max(0, Math.min(maxOffset, offsetX + dx));
            int consumed = newOffset - offsetX;
            offsetX = newOffset;
            // Children move opposite to the offset change, so the content follows the scroll.
            offsetChildrenHorizontal(-consumed);
            return consumed;
        }
    }
}
