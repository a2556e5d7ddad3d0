/*
 * Formats money amounts with thousands separators, either from a double with two decimals or by
 * inserting commas into a typed string.
 */
package com.talteto.app_user.utils;

import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * 金额格式化
 */
public class StringUtils {

    /**
     * 输入框里最近一次格式化前的数字（不含逗号）；提现页的 TextWatcher 拿它判断是否需要重新格式化
     */
    public static String touzi_ed_values22 = "";

    /**
     * 千分位，保留两位小数：1234.5 -> 1,234.50
     */
    public static String num2thousand00(double num) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        return new DecimalFormat("#,##0.00").format(num);
    }

    /**
     * 给输入的金额加千分位逗号，小数部分原样保留
     */
    public static String addComma(String str, EditText editText) {
        // Stored before formatting, so it holds the input exactly as passed in.
        touzi_ed_values22 = str;
        int dot = str.indexOf('.');
        String integer = dot < 0 ? str : str.substring(0, dot);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            // A comma goes before position i when the digits left from i form a multiple of three.
            // For "1234567" that is at i = 1 and i = 4, giving "1,234,567".
            if (i > 0 && (integer.length() - i) % 3 == 0) {
                builder.append(',');
            }
            builder.append(integer.charAt(i));
        }
        if (dot >= 0) {
            // Everything from the dot on is appended unchanged, so "1234.5" becomes "1,234.5".
            builder.append(str.substring(dot));
        }
        return builder.toString();
    }
}
