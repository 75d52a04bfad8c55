/*
 * Formats with StringUtils.formatTime and sets the result through StringUtils.setText, so a null
 * time shows empty and a null TextView is skipped.
 */
package com.sylarix.androidframe.common.text;

import android.widget.TextView;

/**
 * 把服务端时间以列表时间的形式显示到 TextView 上。
 */
public class TimeTextUtil {

    private TimeTextUtil() {
    }

    public static void showTime(String time, TextView textView) {
        StringUtils.setText(textView, StringUtils.formatTime(time));
    }
}
