/*
 * Null-tolerant collection helpers: null counts as empty, and removing from a null list just
 * reports false.
 */
package com.sylarix.androidframe.common.util;

import java.util.Collection;
import java.util.List;

/**
 * 集合判空和删除。
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** 从 list 中删除 item（第一个相等的），list 为 null 时不做任何事 */
    public static <T> boolean remove(List<T> list, T item) {
        // Returns false for a null list or when no element equals item. List.remove(Object)
        // compares with equals.
        return list != null && list.remove(item);
    }
}
