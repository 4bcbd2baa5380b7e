/*
 * A dialog whose content, built in the constructor, is a centred progress spinner above a white
 * label, using the theme the caller passes in.
 */
package com.seltano.jkxr.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求时的加载框
 */
public class LoadingView extends Dialog {

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp in pixels, truncated: density 2.75 gives 55 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);
        setContentView(layout);
        // Outside taps do not close it; back can still cancel it, since cancelability is not
        // changed here.
        setCanceledOnTouchOutside(false);
    }
}
