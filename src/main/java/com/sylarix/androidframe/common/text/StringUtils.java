/*
 * The text being checked or formatted may be null, and most methods turn it into an empty string.
 * The date methods share toDate, which recognises epoch numbers and the patterns in DATE_PATTERNS;
 * formatDateTime and formatTime format its result and give the input back unchanged when it fails.
 * Each call creates its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.sylarix.androidframe.common.text;

import android.widget.TextView;

import com.sylarix.androidframe.common.number.NumberUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具：判空、空值替换、URL 编码、日期文本和 TextView 赋值。
 */
public class StringUtils {

    /** 服务端时间的格式 */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Tried in order and the first that parses wins; parse needs only a prefix of the input to
     * match, so longer patterns come before their shorter prefixes, otherwise "yyyy-MM-dd" would
     * accept a full timestamp and drop the time.
     */
    private static final String[] DATE_PATTERNS = {
            DATE_TIME_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private StringUtils() {
    }

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return isEmpty(str);
    }

    /** null、空串或字面值 "null" */
    public static boolean isNull(String str) {
        // Trimmed and case-insensitive: " NULL " is true, while "  " is false because it trims to
        // empty, not to "null".
        return isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /** null、空串或只有空白字符 */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isWhitespace does not count the no-break space U+00A0, so text made only
            // of it is not blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** null 显示为空串 */
    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String emptyIfNull(String str) {
        return nullToEmpty(str);
    }

    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    public static String toSafeString(String str) {
        return nullToEmpty(str);
    }

    public static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** UTF-8 URL 编码，null 编为空串 */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            // Form encoding: a space becomes "+" rather than "%20", so "a b&c" gives "a+b%26c".
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String encodeParam(String str) {
        return encode(str);
    }

    public static String urlEncode(String str) {
        return encode(str);
    }

    public static int toInt(String str) {
        return NumberUtils.toInt(str);
    }

    public static String join(List<?> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                // The separator goes in only once the builder has text, so leading items that
                // print as empty add none: ["", "a"] gives "a"; a null item prints as "null".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /** 长度，中文等全角字符按 2 计 */
    public static int getCharLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Everything from 0x80 up counts 2, including accented Latin letters and each half of
            // a surrogate pair, so "ab中" is 4 and an emoji is 4.
            length += str.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    public static boolean isChineseLetterOrDigit(CharSequence str) {
        return RegexUtils.isChineseLetterOrDigit(str);
    }

    /** 去掉中文、字母、数字、下划线和空格以外的字符（如表情） */
    public static String filterSpecialChars(String str) {
        if (str == null) {
            return "";
        }
        // Punctuation, including full-width marks, goes too: "Hi, 你好!" becomes "Hi 你好".
        return str.replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9_ ]", "");
    }

    /** 手机号形式的昵称隐去中间四位 */
    public static String formatNickName(String nickName) {
        if (nickName == null) {
            return "";
        }
        if (RegexUtils.isMobile(nickName)) {
            // The pattern splits the first eleven digits as 3 + 4 + 4, keeping the first three and
            // last four digits with **** between.
            return nickName.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return nickName;
    }

    /** 距离（米）：1000 米以内为 "xxxm"，以上为 "x.xkm"；没有距离时给 emptyText */
    public static String formatDistance(String emptyText, double meters) {
        // 0 or a negative value gives emptyText, 999.9 gives "999m" by truncation and 1250 gives
        // "1.3km"; the decimal separator follows the default locale, so some locales show "1,3km".
        if (meters <= 0) {
            return emptyText;
        }
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return String.format(Locale.getDefault(), "%.1fkm", meters / 1000);
    }

    /** 距离文本（米），见 {@link #formatDistance(String, double)} */
    public static String formatDistance(String meters) {
        return formatDistance("", NumberUtils.toDouble(meters));
    }

    /** 按 fromPattern 解析、按 toPattern 输出；解析不了时原样返回 */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (isEmpty(date)) {
            return "";
        }
        try {
            // This formatter stays lenient and, like every SimpleDateFormat.parse, ignores text
            // after the part the pattern matches.
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** 统一成 "yyyy-MM-dd HH:mm:ss"；解析不了时原样返回 */
    public static String formatDateTime(String date) {
        Date parsed = toDate(date);
        return parsed == null ? nullToEmpty(date) : new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(parsed);
    }

    /** 解析服务端时间（也接受毫秒数），失败返回 null */
    public static Date toDate(String date) {
        if (isBlank(date)) {
            return null;
        }
        String value = date.trim();
        // Ten digits are read as epoch seconds and multiplied by 1000; eleven to thirteen digits
        // are taken as milliseconds.
        if (value.matches("\\d{10,13}")) {
            long time = Long.parseLong(value);
            return new Date(value.length() == 10 ? time * 1000 : time);
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                format.setLenient(false);
                return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 列表里的时间：一分钟内 "刚刚"，一小时内 "x分钟前"，今天 "HH:mm"，昨天 "昨天 HH:mm"，
     * 今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd"。解析不了时原样返回。
     */
    public static String formatTime(String time) {
        Date date = toDate(time);
        if (date == null) {
            return nullToEmpty(time);
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        // Only past times get relative text; a future time skips to the day checks. 125000 ms ago
        // gives "2分钟前" because the division truncates.
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        // today is moved to local midnight; [start, start + 24h) counts as today and the 24 hours
        // before start as yesterday.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        long value = date.getTime();
        if (value >= start && value < start + 24 * 60 * 60 * 1000L) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (value >= start - 24 * 60 * 60 * 1000L && value < start) {
            return new SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
