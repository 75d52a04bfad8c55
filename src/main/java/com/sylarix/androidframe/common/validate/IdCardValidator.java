/*
 * Checks resident ID numbers by format, birth date and, for 18 digits, the check character. The
 * input is trimmed and upper-cased first, so a lowercase 'x' is accepted. A 15-digit number only
 * needs a real past birth date. An 18-digit number must also end with the character computed from
 * its first 17 digits and the weight table.
 */
package com.sylarix.androidframe.common.validate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 居民身份证号校验：18 位（出生日期和 GB 11643 校验位）或 15 位旧号。
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardValidator() {
    }

    public static boolean isValid(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            // The old format stores a two-digit year at positions 6 to 11, so "19" is prefixed to
            // form yyyyMMdd; for example, digits 850101 become 19850101.
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[0-9X]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight and the products are summed. The
        // sum modulo 11 selects the expected last character, so a remainder of 2 requires 'X'.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 19990230 instead of rolling them into March. A
        // birth date later than the current time is rejected as well.
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
