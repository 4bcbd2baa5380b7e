/*
 * Reads the screen width in pixels and resizes bitmaps through a scaling matrix.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 屏幕相关
 */
public class ScreenUtils {

    /** 屏幕宽度（px） */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 把图片缩放到指定宽高 */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Float division gives independent factors: resizing 200x100 to 100x100 gives 0.5 and 1.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Filtering is on, so the result is smoothed.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
