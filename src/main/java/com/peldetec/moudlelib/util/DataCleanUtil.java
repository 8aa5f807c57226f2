/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize sums
 * both trees with getFolderSize and formats the byte count; clearAllCache empties both with
 * deleteDir. Either directory may be null or missing, which counts as zero bytes or as nothing to
 * delete.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部和外部缓存目录)的大小与清除
 */
public class DataCleanUtil {

    /**
     * 缓存大小,例如 "0.00KB"、"1.50MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录中的内容,目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // File.delete fails on a non-empty directory, so each subdirectory is emptied
                // first and then removed by the delete call below.
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        // Each step divides by 1024: 1536 bytes give "1.50KB", and 1572864 bytes give "1.50MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.CHINA, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.CHINA, "%.2fMB", mb);
        }
        return String.format(Locale.CHINA, "%.2fGB", mb / 1024);
    }
}
