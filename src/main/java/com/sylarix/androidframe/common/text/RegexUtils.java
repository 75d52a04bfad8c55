/*
 * Both checks are whole-string matches against patterns compiled once.
 */
package com.sylarix.androidframe.common.text;

import java.util.regex.Pattern;

/**
 * 文本校验：手机号、昵称字符。
 */
public class RegexUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CHINESE_LETTER_DIGIT = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$");

    private RegexUtils() {
    }

    /** 11 位、以 1 开头的手机号 */
    public static boolean isMobile(CharSequence str) {
        // Leading and trailing spaces are trimmed, but a country prefix such as +86 or inner
        // spaces make it fail.
        return str != null && MOBILE.matcher(str.toString().trim()).matches();
    }

    public static boolean isMobileNumber(CharSequence str) {
        return isMobile(str);
    }

    /** 只含中文、字母和数字（非空） */
    public static boolean isChineseLetterOrDigit(CharSequence str) {
        return str != null && CHINESE_LETTER_DIGIT.matcher(str).matches();
    }

    /** 含有中文、字母、数字以外的字符（如表情、符号） */
    public static boolean isInvalid(CharSequence str) {
        // Unlike isChineseLetterOrDigit, empty text is not flagged here: "" gives false, while
        // "abc 1" gives true because of the space.
        return str != null && str.length() > 0 && !isChineseLetterOrDigit(str);
    }
}
