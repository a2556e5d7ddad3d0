/*
 * Wraps a single shared Gson instance to parse JSON into a given class.
 */
package com.talteto.app_user.utils;

import com.google.gson.Gson;

/**
 * Gson 解析工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T getBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
