/*
 * Accepts exactly 11 digits starting with 1 then 3–9, e.g. "13912345678"; null returns false.
 */
package com.talteto.app_user.ui.util;

import java.util.regex.Pattern;

/**
 * 手机号校验（号段 13x - 19x）
 */
public class RxRegTool {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
