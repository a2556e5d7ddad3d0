/*
 * Reads an assets file as one UTF-8 string.
 */
package com.talteto.app_user.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 目录下的文本文件
 */
public class ReadAssetsFileUtil {

    /**
     * 把 assets 中的文件读成字符串（UTF-8）；读不到时返回已读部分
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader and the asset stream even when reading fails.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and lines are joined with no separator, which is
                // harmless for JSON but merges lines of plain text.
                builder.append(line);
            }
        } catch (IOException e) {
            // The error is only logged. A missing file returns an empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
