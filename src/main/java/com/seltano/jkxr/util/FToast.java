/*
 * Shows a toast with the given text for the platform's short or long duration; each call creates a
 * new Toast from the caller's context.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.widget.Toast;

/**
 * @ClassName: FToast
 * @Description: 全局Toast提示
 */
public class FToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
