/*
 * Holds a date pattern per instance and parses text with it to test whether that moment lies after
 * the current time.
 */
package com.sylarix.androidframe.common.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 按给定格式比较日期文本与当前时间。
 */
public class DateHelper {

    private String pattern = "yyyy-MM-dd HH:mm:ss";

    public DateHelper() {
    }

    public DateHelper(String pattern) {
        this.pattern = pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /** date 按格式解析后晚于现在；空或解析不了时为 false */
    public boolean isAfterNow(String date) {
        if (date == null || date.trim().length() == 0) {
            return false;
        }
        try {
            // A new formatter per call keeps this safe to call from any thread. The default
            // lenient parser rolls out-of-range fields over, so month 13 becomes January of the
            // next year. The device locale and time zone apply.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date.trim()).getTime()
                    > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
