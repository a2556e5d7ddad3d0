/*
 * Builds a PDFFileInfo from a File's name, size, modification time and path, and formats a byte
 * count for display.
 */
package com.talteto.app_user.utils;

import com.talteto.app_user.bean.PDFFileInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PDF 文件信息
 */
public class PDFUtil {

    /**
     * 读取文件名、大小、修改时间和路径
     */
    public static PDFFileInfo getFileInfoFromFile(File file) {
        PDFFileInfo info = new PDFFileInfo();
        info.setFileName(file.getName());
        info.setFileSize(file.length());
        // A missing file has lastModified 0, so it shows the epoch time in the device's time zone.
        info.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())));
        info.setFilePath(file.getAbsolutePath());
        return info;
    }

    /**
     * 字节数转成 B / KB / MB / GB
     */
    public static String FormetFileSize(long size) {
        // Each step divides by 1024 and keeps two decimals, e.g. 1536 gives "1.50KB" and 1048576
        // gives "1.00MB".
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            // Below 1024 the raw byte count is shown with no decimals, e.g. "512B".
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
