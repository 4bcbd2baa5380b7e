/*
 * Stand-in for Kongzue DialogV3's BottomMenu (com.kongzue.dialog, not served by any registry): an
 * AlertDialog at the bottom of the screen listing the menu texts with a "取消" button. Tapping an item
 * calls the listener with its text and index, then closes the menu; "取消" just closes it.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {

    public static BottomMenu show(AppCompatActivity context, final String[] menuTextList,
                                  final OnMenuItemClickListener onMenuItemClickListener) {
        BottomMenu bottomMenu = new BottomMenu();
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setItems(menuTextList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after an item click
                        if (onMenuItemClickListener != null) {
                            onMenuItemClickListener.onClick(menuTextList[which], which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        bottomMenu.dialog = alertDialog;
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return bottomMenu;
    }
}
