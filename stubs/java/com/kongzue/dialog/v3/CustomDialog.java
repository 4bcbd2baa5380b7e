/*
 * Stand-in for Kongzue DialogV3's CustomDialog (com.kongzue.dialog, not served by any registry): a
 * title-less Dialog showing the given layout on a transparent window. OnBindView.onBind receives the
 * dialog and the inflated layout before it is shown, so the caller can wire its buttons; doDismiss()
 * closes it.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        customDialog.dialog = dialog;
        if (onBindView != null) {
            onBindView.onBind(customDialog, view);
        }
        dialog.show();
        return customDialog;
    }
}
