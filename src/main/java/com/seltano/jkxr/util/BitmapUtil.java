/*
 * Compresses a local image file for upload. It first reads only the bounds to pick a power-of-two
 * sample size, then decodes at that size. Next it lowers JPEG quality in steps of 10 until the
 * data is at most 300 KB or the quality reaches 30. The result is written to a uniquely named file
 * in the cache directory; if decoding or writing fails, it returns the original file.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：上传前压缩
 */
public class BitmapUtil {

    /** 压缩后长边不超过这个像素数 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后文件大小的目标（字节） */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 把本地图片压缩成 JPEG（先按长边采样，再逐步降低质量直到小于 300KB），存到应用缓存目录
     *
     * @param path 原图路径
     * @return 压缩后的文件；原图无法解码时返回原图文件
     */
    public static File compressImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reading only the bounds gives outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Example for a long side of 4000: 4000/2 = 2000 ≥ 1280 gives sample 2, and 4000/4 = 1000
        // < 1280 stops there, so the decoded long side is 2000.
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file also leaves the bounds negative, so sample stays 1 and decoding
        // returns null here.
        if (bitmap == null) {
            return new File(path);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Tries qualities 90, 80 and so on down to 30, and keeps the result at 30 even if it is
        // still above 300 KB.
        while (baos.size() > MAX_BYTES && quality > 30) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The bitmap's pixels are freed once the JPEG bytes are in memory.
        bitmap.recycle();

        // Falls back to internal cache storage when external cache storage is unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The time in milliseconds plus the hash of the original name keep repeated compressions
        // from overwriting each other.
        File file = new File(dir, "compress_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, the caller gets the original file instead of the compressed one.
            return new File(path);
        }
        return file;
    }
}
