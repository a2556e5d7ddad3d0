package com.tamsiree.rxkit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for RxKit's RxSPTool (com.tamsiree.rxkit): the SharedPreferences reads and writes this
 * project calls. Missing keys read as "" (strings) and -1 (numbers).
 */
public class RxSPTool {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return sp(context).getFloat(key, -1f);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
