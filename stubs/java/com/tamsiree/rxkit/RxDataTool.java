package com.tamsiree.rxkit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for RxKit's RxDataTool (com.tamsiree.rxkit): isEmpty(Object) and getAmountValue(double)
 * as this project calls them.
 */
public class RxDataTool {

    /** True for null, an empty CharSequence, or an empty collection or map. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /** An amount with at most two decimals and no trailing zeros: 100.0 -> "100", 12.345 -> "12.35". */
    public static String getAmountValue(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
