/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Both operations walk the directory trees recursively; the size is
 * summed in bytes and formatted in steps of 1024.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清除（内部缓存目录 + 外部缓存目录）
 */
public class CacheDataManager {

    /** 缓存总大小，格式如 "0.0Byte"、"12.35KB"、"3.2MB" */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null; getFolderSize counts null as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /** 清除全部缓存 */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** 删除目录里的内容（目录本身保留） */
    private static boolean deleteDir(File dir) {
        // A null directory, such as a missing external cache, counts as nothing to delete.
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File f = new File(dir, child);
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory; failures are ignored, so undeletable files simply stay.
                    if (f.isDirectory()) {
                        deleteDir(f);
                    }
                    f.delete();
                }
            }
            return true;
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file or on an I/O error, which counts as 0.
        if (fileList == null) {
            return 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size = size + getFolderSize(f);
            } else {
                size = size + f.length();
            }
        }
        return size;
    }

    /** 格式化大小；不足 1KB 时按字节显示，0 为 "0.0Byte" */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 the raw double is printed, so 512 gives "512.0Byte".
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString avoids the long binary expansion of the double; 1536
            // bytes gives "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
