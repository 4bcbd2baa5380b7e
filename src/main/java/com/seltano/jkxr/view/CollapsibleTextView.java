/*
 * A vertical LinearLayout holding a content TextView and a toggle TextView. setFullString resets
 * to the full text and sets needCheck; the next onMeasure reads the real line count and, only if
 * it is over three, shows the toggle and collapses through applyState. Clicking the toggle flips
 * isExpanded, and applyState switches max lines, ellipsis and the label.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.jkxr.R;

/**
 * 可折叠的简介文字：超过 {@link #COLLAPSED_LINES} 行时先折叠显示，点“展开”看全文，点“收起”再折叠
 */
public class CollapsibleTextView extends LinearLayout {
    /** 折叠时显示的行数 */
    private static final int COLLAPSED_LINES = 3;

    private final TextView tvContent;
    private final TextView tvToggle;
    private boolean isExpanded;
    /** 新文字设置后，要在测量时判断是否超过折叠行数 */
    private boolean needCheck;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(0xFF333333);
        tvContent.setLineSpacing(0, 1.2f);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvToggle = new TextView(context);
        tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvToggle.setTextColor(context.getResources().getColor(R.color.theme_color));
        tvToggle.setGravity(Gravity.END);
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while the toggle is visible, that is, after the text was found to
                // be longer than COLLAPSED_LINES.
                isExpanded = !isExpanded;
                applyState();
            }
        });
        addView(tvToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置全文，默认折叠
     */
    public void setFullString(String text) {
        isExpanded = false;
        // Max lines are lifted before the text is set so the coming measure counts every line;
        // measuring under a three-line cap left from the last text would never see more than
        // three.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setEllipsize(null);
        tvContent.setText(text == null ? "" : text);
        tvToggle.setVisibility(GONE);
        needCheck = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 按全文测量后才知道有几行，超过折叠行数时折叠并显示“展开”，再测量一次
        if (needCheck && tvContent.getLayout() != null) {
            // needCheck is cleared before the extra measure so the check runs once per
            // setFullString; while getLayout() is still null the check waits for a later pass.
            needCheck = false;
            if (tvContent.getLineCount() > COLLAPSED_LINES) {
                tvToggle.setVisibility(VISIBLE);
                applyState();
                // The second pass picks up the new max lines and the now-visible toggle; text of
                // three lines or fewer skips it and stays unclamped with no toggle.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private void applyState() {
        if (isExpanded) {
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvContent.setEllipsize(null);
            tvToggle.setText("收起");
        } else {
            tvContent.setMaxLines(COLLAPSED_LINES);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvToggle.setText("展开");
        }
    }
}
