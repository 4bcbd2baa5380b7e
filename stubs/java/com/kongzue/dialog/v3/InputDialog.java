/*
 * Stand-in for Kongzue DialogV3's InputDialog (com.kongzue.dialog, not served by any registry): an
 * AlertDialog with the title, the message, a text box and the OK/cancel buttons. OK calls the
 * listener set by setOnOkButtonClickListener with the typed text and closes the dialog unless the
 * listener returns true (the library's documented way to keep it open); cancel closes it.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class InputDialog extends BaseDialog {

    private OnInputDialogButtonClickListener onOkButtonClickListener;

    public static InputDialog show(AppCompatActivity context, String title, String message,
                                   String okButton, String cancelButton) {
        final InputDialog inputDialog = new InputDialog();
        final EditText editText = new EditText(context);
        editText.setSingleLine(true);
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .create();
        inputDialog.dialog = alertDialog;
        alertDialog.show();
        // 替换确定按钮的点击,由监听器的返回值决定是否关闭
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnInputDialogButtonClickListener listener = inputDialog.onOkButtonClickListener;
                if (listener == null || !listener.onClick(inputDialog, v, editText.getText().toString())) {
                    inputDialog.doDismiss();
                }
            }
        });
        return inputDialog;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }
}
