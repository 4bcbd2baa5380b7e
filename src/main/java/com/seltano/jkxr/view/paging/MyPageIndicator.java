/*
 * Draws one dot per page, centred horizontally, with the current page in the theme colour and the
 * other pages grey. PageGridView calls setPageCount when its item count may have changed and
 * setCurrentPage as it scrolls. The view stays gone until there are at least two pages.
 */
package com.seltano.jkxr.view.paging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.seltano.jkxr.R;

/**
 * 分页网格的圆点指示器：每页一个点，当前页为主题色；只有一页时不显示
 */
public class MyPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor;
    private final int normalColor = 0xFFD8D8D8;
    private int pageCount;
    private int currentPage;

    public MyPageIndicator(Context context) {
        this(context, null);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        radius = 3 * dp;
        spacing = 8 * dp;
        selectedColor = getResources().getColor(R.color.theme_color);
        // Hidden until setPageCount reports more than one page.
        setVisibility(GONE);
    }

    /** 设置总页数，回到第一页 */
    void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Every new count starts back at page 0, and PageGridView follows with setCurrentPage.
        currentPage = 0;
        setVisibility(pageCount > 1 ? VISIBLE : GONE);
        // The measured width depends on pageCount, so layout has to run again.
        requestLayout();
        invalidate();
    }

    /** 切换到第 page 页（从 0 开始） */
    void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits every dot plus the gaps between them. For 3 pages, a 3 dp radius and 8 dp
        // spacing need 3 × 6 + 2 × 8 = 34 dp plus padding; resolveSize still lets the parent's
        // spec limit it.
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * radius + Math.max(0, pageCount - 1) * spacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        float total = pageCount * 2 * radius + (pageCount - 1) * spacing;
        // x is the centre of the first dot in a row centred on the view's width, and it advances
        // by one diameter plus the spacing.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? selectedColor : normalColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
