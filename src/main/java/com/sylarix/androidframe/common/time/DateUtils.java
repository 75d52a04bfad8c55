/*
 * Parses server timestamps through StringUtils.toDate and then either compares two of them or
 * reformats one to minute precision. Unparsable input falls back to false, or to the text as
 * nullToEmpty returns it.
 */
package com.sylarix.androidframe.common.time;

import com.sylarix.androidframe.common.text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务端时间（"yyyy-MM-dd HH:mm:ss"）的比较和显示。
 */
public class DateUtils {

    /** 一天的毫秒数 */
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private DateUtils() {
    }

    /** time 距服务端当前时间 serverTime 不超过一天；任一个解析不了时为 false */
    public static boolean isRecent(String serverTime, String time) {
        Date now = StringUtils.toDate(serverTime);
        Date date = StringUtils.toDate(time);
        if (now == null || date == null) {
            return false;
        }
        // A diff from 0 to DAY_MILLIS (86,400,000 ms) inclusive counts as recent. A time later
        // than serverTime gives a negative diff and therefore false.
        long diff = now.getTime() - date.getTime();
        return diff >= 0 && diff <= DAY_MILLIS;
    }

    /** 显示为 "yyyy-MM-dd HH:mm"；解析不了时原样返回 */
    public static String formatDate(String date) {
        Date parsed = StringUtils.toDate(date);
        return parsed == null ? StringUtils.nullToEmpty(date)
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(parsed);
    }
}
