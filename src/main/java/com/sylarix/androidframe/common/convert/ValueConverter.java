/*
 * A single static helper that returns a non-null, trimmed copy of a request value.
 */
package com.sylarix.androidframe.common.convert;

/**
 * 请求参数的文本值：null 换成空串，去掉首尾空白。
 */
public class ValueConverter {

    private ValueConverter() {
    }

    public static String convert(String value) {
        return value == null ? "" : value.trim();
    }
}
