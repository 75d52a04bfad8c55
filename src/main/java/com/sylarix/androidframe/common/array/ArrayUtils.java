/*
 * Null-safe emptiness checks for object arrays, where null and zero length both count as empty.
 */
package com.sylarix.androidframe.common.array;

/**
 * 数组判空。
 */
public class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }
}
