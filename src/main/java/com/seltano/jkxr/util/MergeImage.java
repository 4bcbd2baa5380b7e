/*
 * Combines a background bitmap with a second image so the second image shows only inside a centred
 * circle and the background fills the rest.
 */
package com.seltano.jkxr.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class MergeImage {

    /**
     * 合并两张缩略图，背景图和头像图。
     * @param beBitmap 原始图像，清晰，完整的图像，用作背景图
     * @param caiBitmap 裁剪图，模糊，仅有头像的图片
     * @return 图像合并后的Bitmap.
     */
    public static Bitmap mergeThumbnailBitmap(Bitmap beBitmap, Bitmap caiBitmap) {

        int width = beBitmap.getWidth();
        int height = beBitmap.getHeight();

        // The cropped image is stretched to the background's size so both line up pixel for pixel.
        Bitmap tempThumbnailBm = Bitmap.createScaledBitmap(caiBitmap,
                width, height, true);
        Bitmap roundBitmap = null;
        roundBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画圆形，做"白色画板"
        canvas.drawCircle(width / 2, height / 2, width / 3 + 10, paint);
        paint.reset();
        // 设置图像合并模式，仅在白色画板上绘制裁剪图并合并到背景上
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint.setXfermode(mode);
        // 绘制裁剪图，就在白色圆形画板上绘制的
        canvas.drawBitmap(tempThumbnailBm, 0, 0, paint);
        paint.reset();
        // 绘制背景图
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        // DST_OVER draws the background behind the pixels already there, so it shows only outside
        // the circle.
        canvas.drawBitmap(beBitmap, 0, 0, paint);

        return roundBitmap;
    }
}
