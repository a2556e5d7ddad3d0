/*
 * Converts a decimal string into uppercase Chinese money words. It rounds to fen, spells the yuan
 * part four digits at a time, and adds jiao and fen.
 */
package com.talteto.app_user.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转人民币大写
 */
public class MoneyUtil {

    private static final String[] NUM = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNIT = {"", "拾", "佰", "仟"};
    private static final String[] SECTION = {"", "万", "亿", "万亿"};

    /**
     * "1234.5" -> "壹仟贰佰叁拾肆元伍角"（“整”由调用方追加）
     */
    public static String toChinese(String money) {
        // Rounds to two places half-up, so "1.005" becomes 1.01. A non-numeric string throws
        // NumberFormatException.
        BigDecimal value = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP);
        long integer = value.longValue();
        // Takes the fractional part as whole fen: 1234.50 gives remainder 0.50, which becomes 50,
        // so jiao is 5 and fen is 0.
        int cents = value.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;

        StringBuilder builder = new StringBuilder();
        if (integer > 0) {
            builder.append(integerToChinese(integer)).append("元");
        } else if (cents == 0) {
            builder.append("零元");
        }
        if (jiao > 0) {
            builder.append(NUM[jiao]).append("角");
        }
        if (fen > 0) {
            // Marks the skipped jiao with 零: 12.05 becomes 壹拾贰元零伍分. With no yuan, 0.05 gives just
            // 伍分.
            if (jiao == 0 && integer > 0) {
                builder.append(NUM[0]);
            }
            builder.append(NUM[fen]).append("分");
        }
        return builder.toString();
    }

    private static String integerToChinese(long num) {
        String result = "";
        boolean zero = false;
        int pos = 0;
        while (num > 0) {
            // Works on four-digit sections from the lowest up, and pos picks 万 or 亿 for each.
            int section = (int) (num % 10000);
            if (section == 0) {
                if (result.length() > 0) {
                    // An all-zero section between non-zero ones adds one 零. For 100000005 the
                    // sections 5, 0, 1 give 壹亿零伍.
                    zero = true;
                }
            } else {
                if (zero) {
                    result = NUM[0] + result;
                }
                result = sectionToChinese(section) + SECTION[pos] + result;
                // A section below 1000 has a leading gap, so 零 is put before it when a higher
                // section follows. For 10500 the sections 500 then 1 give 壹万零伍佰.
                zero = section < 1000;
            }
            num /= 10000;
            pos++;
        }
        return result;
    }

    /**
     * 四位以内的一节，如 1010 -> 壹仟零壹拾
     */
    private static String sectionToChinese(int section) {
        StringBuilder builder = new StringBuilder();
        // Starting as true drops trailing zeros, so 1200 gives 壹仟贰佰. Inner runs of zeros collapse
        // to a single 零.
        boolean zero = true;
        int pos = 0;
        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!zero) {
                    zero = true;
                    builder.insert(0, NUM[0]);
                }
            } else {
                zero = false;
                builder.insert(0, NUM[digit] + UNIT[pos]);
            }
            pos++;
            section /= 10;
        }
        return builder.toString();
    }
}
