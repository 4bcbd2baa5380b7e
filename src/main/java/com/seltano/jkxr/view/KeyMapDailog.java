/*
 * Bottom-anchored comment input built in code as a DialogFragment. The activity, hint and listener
 * come in through the constructor; onCreateDialog builds a dialog on that activity with the input
 * row at the bottom, full width, and the keyboard always shown. Send trims the text and rejects
 * blank input with a toast; otherwise it enters the busy state and hands the text to the listener.
 * The caller later calls hideProgressdialog and dismisses, and closing hides the keyboard through
 * the activity.
 */
package com.seltano.jkxr.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.util.FToast;

/**
 * 底部评论输入框：输入框 + 发送按钮，弹出时自动打开软键盘。
 * 点击发送后显示进度并把内容交给 {@link SendBackListener}，提交完成后由调用方 hideProgressdialog() 并 dismiss()。
 */
public class KeyMapDailog extends DialogFragment {
    /**
     * Null only on the no-arg path, where onCreate turns the fragment off before the dialog is
     * built.
     */
    private final Activity activity;
    /** 输入框提示文字 */
    private final String hint;
    private final SendBackListener sendBackListener;
    private EditText etContent;
    private TextView tvSend;
    private ProgressBar progressBar;

    public KeyMapDailog(Activity activity, String hint, SendBackListener sendBackListener) {
        this.activity = activity;
        this.hint = hint;
        this.sendBackListener = sendBackListener;
    }

    /** 系统重建（旋转、进程恢复）时用：调用方的页面与回调已不在，框随即关闭 */
    public KeyMapDailog() {
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowsDialog(false) keeps onCreateDialog, which builds on activity, from being used,
        // and the fragment is removed straight away without saving state.
        if (activity == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(createContentView(activity));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ALWAYS_VISIBLE opens the keyboard when the window shows, and ADJUST_RESIZE shrinks
            // the window so the row sits above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    private View createContentView(Context context) {
        // One dp in whole pixels, used as a multiplier below; at density 2.75 it rounds to 3, so
        // 10 * dp is 30 px rather than 27.5.
        int dp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);

        etContent = new EditText(context);
        etContent.setHint(hint);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etContent.setMaxLines(4);
        etContent.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setColor(0xFFF0F0F0);
        inputBg.setCornerRadius(4 * dp);
        etContent.setBackground(inputBg);
        // Width 0 with weight 1 gives the input all the width left over after the progress bar and
        // the send button.
        layout.addView(etContent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(24 * dp, 24 * dp);
        progressParams.leftMargin = 8 * dp;
        layout.addView(progressBar, progressParams);

        tvSend = new TextView(context);
        tvSend.setText("发送");
        tvSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSend.setTextColor(context.getResources().getColor(R.color.theme_color));
        tvSend.setPadding(12 * dp, 6 * dp, 4 * dp, 6 * dp);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the trimmed text, so input made only of spaces counts as
                // empty.
                String text = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    FToast.show(activity, "请输入内容");
                    return;
                }
                // Send is disabled before the callback, so further taps during submission are
                // ignored until hideProgressdialog.
                showProgressdialog();
                if (sendBackListener != null) {
                    sendBackListener.sendBack(text);
                }
            }
        });
        layout.addView(tvSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (etContent != null) {
            // Focus on start, together with the window's soft input mode, brings the keyboard up
            // for this input.
            etContent.requestFocus();
        }
    }

    /** 提交中：显示进度，禁止重复发送 */
    private void showProgressdialog() {
        progressBar.setVisibility(View.VISIBLE);
        tvSend.setEnabled(false);
    }

    /** 提交结束：隐藏进度，恢复发送按钮 */
    public void hideProgressdialog() {
        // progressBar is null until the dialog content is built, so an early call does nothing;
        // tvSend is created in the same step, so it is non-null whenever progressBar is.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            tvSend.setEnabled(true);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (etContent != null) {
            // Uses etContent's window token, so the keyboard opened for this input is closed as
            // the dialog goes away.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * 点击发送时回调输入的内容（已去掉首尾空白，不为空）
     */
    public interface SendBackListener {
        void sendBack(String text);
    }
}
