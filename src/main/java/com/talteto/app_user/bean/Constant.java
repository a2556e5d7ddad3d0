/*
 * Maps unit type codes to display labels and gathers shared numeric defaults and string keys as
 * static constants.
 */
package com.talteto.app_user.bean;

public class Constant {

    /**
     * Returns a label only for codes 1, 2 and 3; any other code, including 0 or a negative value,
     * yields an empty string rather than null, so callers can append it without a null check.
     */
    public static String getType(int type) {
        switch (type) {
            case 1:
                return "平方米";
            case 2:
                return "米";
            case 3:
                return "天";
            default:
                return "";
        }
    }

    /**
     * These are static final values set from constants, so Java inlines them into callers at
     * compile time; changing one requires recompiling the classes that read it.
     */
    public static final boolean ANTI_ALIAS = true;
    public static final int DEFAULT_WAVE_HEIGHT = 40;

    public static final int DEFAULT_SIZE = 150;
    public static final int DEFAULT_UNIT_SIZE = 60;

    public static final int DEFAULT_HINT_SIZE = 40;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_VALUE_SIZE = 40;
    public static final int DEFAULT_MAX_VALUE = 100;
    public static final int DEFAULT_START_ANGLE = 270;
    public static final int DEFAULT_SWEEP_ANGLE = 360;
    public static final int DEFAULT_ARC_WIDTH = 20;
    public static final int DEFAULT_ANIM_TIME = 500;

    public static final String WX_PAY = "wx_pay";
    public static final String WX_LOGIN = "wx_login";
    public static final String WX_BIND = "wx_bind";
}
