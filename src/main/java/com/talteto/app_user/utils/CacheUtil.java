/*
 * Sums and clears the app's internal cache directory and, only while external storage is mounted,
 * the external cache directory too. The size is formatted through PDFUtil.
 */
package com.talteto.app_user.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存大小统计与清理（内部缓存目录和外部缓存目录）
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null; getFolderSize then counts 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return PDFUtil.FormetFileSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        // A null directory, a plain file, or a listing that fails all yield null here, and nothing
        // is deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete fails on a non-empty directory.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : files) {
            // Sums file lengths recursively; directory entries themselves add nothing.
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }
}
