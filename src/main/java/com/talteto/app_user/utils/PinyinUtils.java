/*
 * Maps a city name to a string of uppercase initials, one per character, using a fixed table of
 * characters.
 */
package com.talteto.app_user.utils;

/**
 * 城市名拼音首字母（只覆盖 assets/city.json 中城市名用到的汉字），供城市列表排序和按字母索引
 */
public class PinyinUtils {

    /**
     * Each row is an initial followed by the characters mapped to it. Rows are scanned in order
     * and the first row containing the character wins.
     */
    private static final String[][] INITIALS = {
            {"A", "安鞍"},
            {"B", "北滨波保蚌埠包"},
            {"C", "重成长春昌川"},
            {"D", "都岛大东定多"},
            {"E", "尔鄂"},
            {"F", "肥福佛坊"},
            {"G", "广贵莞桂赣"},
            {"H", "海杭汉合哈呼和浩"},
            {"J", "京津济家"},
            {"K", "昆口"},
            {"L", "连兰鲁拉洛林"},
            {"M", "门明木绵"},
            {"N", "南宁"},
            {"P", "莆"},
            {"Q", "庆青齐泉"},
            {"R", "日"},
            {"S", "上深苏沙沈石萨山斯"},
            {"T", "天太特台唐头田"},
            {"W", "武乌温无潍"},
            {"X", "西厦锡"},
            {"Y", "阳原银烟扬"},
            {"Z", "州圳郑庄珠照"},
    };

    /**
     * 每个字换成拼音首字母（大写），如 "北京" -> "BJ"；表里没有的字原样保留
     */
    public static String getPinYin(String name) {
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            builder.append(getInitial(c));
        }
        return builder.toString();
    }

    private static String getInitial(char c) {
        for (String[] row : INITIALS) {
            // Matches a single char, so a character outside the Basic Multilingual Plane is looked
            // up as two separate halves.
            if (row[1].indexOf(c) >= 0) {
                return row[0];
            }
        }
        // Unlisted characters pass through uppercased: "a" gives "A", and an unlisted Chinese
        // character stays unchanged.
        return String.valueOf(c).toUpperCase();
    }
}
