/*
 * Stand-in for Kongzue DialogV3's (com.kongzue.dialog, not served by any registry) input-dialog button
 * listener: called with the dialog, the tapped button and the typed text. Returning true keeps the
 * dialog open; returning false lets it close, as the library documents.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {

    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
