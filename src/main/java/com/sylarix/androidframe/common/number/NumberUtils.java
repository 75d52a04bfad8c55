package com.sylarix.androidframe.common.number;

/**
 * 把服务端给的数字文本转成数值。null、空串和不是数字的文本得到默认值（未给出时为 0）；
 * 转整数时 "12.8" 这样的小数取整数部分。
 */
public class NumberUtils {

    private NumberUtils() {
    }

    // region int

    public static int toInt(String str) {
        return toInt(0, str);
    }

    /** 转不了时为 defValue */
    public static int toInt(int defValue, String str) {
        if (str == null) {
            return defValue;
        }
        String value = str.trim();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and saturates: "-12.8" gives -12, "1e3" gives
                // 1000 and "3000000000" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e2) {
                return defValue;
            }
        }
    }

    public static int toIntOrDefault(int defValue, String str) {
        return toInt(defValue, str);
    }

    public static int parseIntWithDefault(int defValue, String str) {
        return toInt(defValue, str);
    }

    public static int parseInt(String str) {
        return toInt(str);
    }

    public static int parse(String str) {
        return toInt(str);
    }
    // endregion

    public static long toLong(String str) {
        if (str == null) {
            return 0L;
        }
        String value = str.trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return (long) toDouble(value);
        }
    }

    // region double

    public static double toDouble(String str) {
        if (str == null) {
            return 0D;
        }
        try {
            double value = Double.parseDouble(str.trim());
            // NaN is mapped to 0, while "Infinity" passes through unchanged.
            return Double.isNaN(value) ? 0D : value;
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    public static double parseDouble(String str) {
        return toDouble(str);
    }

    public static double parseDecimal(String str) {
        return toDouble(str);
    }

    public static double toNumber(String str) {
        return toDouble(str);
    }
    // endregion

    // region float

    public static float toFloat(String str) {
        // Doubles beyond the float range become float infinities.
        return (float) toDouble(str);
    }

    public static float parseFloat(String str) {
        return toFloat(str);
    }

    public static float parseNumber(String str) {
        return toFloat(str);
    }
    // endregion
}
