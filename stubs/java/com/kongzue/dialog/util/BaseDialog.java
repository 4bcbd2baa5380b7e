/*
 * Stand-in for Kongzue DialogV3's (com.kongzue.dialog, not served by any registry) dialog base class:
 * holds the Android dialog a v3 dialog shows and closes it on doDismiss().
 */
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {

    /** 实际显示的 Android 对话框 */
    protected Dialog dialog;

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
