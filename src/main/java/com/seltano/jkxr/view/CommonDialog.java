/*
 * Confirm dialog: callers chain the setters to store title, message, button texts, single-button
 * mode and a listener, then call show(); show lets Dialog create the views in onCreate, and
 * refreshView then copies the stored values into them. Both buttons only forward clicks to the
 * listener, so closing the dialog is left to the listener.
 */
package com.seltano.jkxr.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seltano.jkxr.R;
import com.seltano.jkxr.httpModule.request.FinalOkGo;

/**
 * 提示对话框：标题、内容，一个或两个按钮
 */
public class CommonDialog extends Dialog {
    private final FinalOkGo finalOkGo;
    private TextView tvTitle;
    private TextView tvMessage;
    private Button btnNegtive;
    private Button btnPositive;
    private View vLine;
    private String title;
    private String message;
    private String positive;
    private String negtive;
    /** 只显示确定按钮 */
    private boolean isSingle;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context, FinalOkGo finalOkGo) {
        super(context, R.style.customDialog);
        this.finalOkGo = finalOkGo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        btnNegtive = findViewById(R.id.btn_negtive);
        btnPositive = findViewById(R.id.btn_positive);
        vLine = findViewById(R.id.v_line);
        // Neither button dismisses the dialog itself; with no listener set, a click does nothing.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        btnNegtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // refreshView must run after super.show(), which runs onCreate on the first show; before
        // that the view fields are still null.
        super.show();
        refreshView();
    }

    /**
     * Values are read only here, so setters called while the dialog is already showing take effect
     * on the next show().
     */
    private void refreshView() {
        tvTitle.setText(title);
        // A null or empty title hides the title row, while the message is always shown, even when
        // empty.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(message);
        btnPositive.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        btnNegtive.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        // Single mode hides both the negative button and its divider line, leaving the positive
        // button alone.
        btnNegtive.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        vLine.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
