/*
 * Caches child views per row view: get keeps a SparseArray from id to view in the row's tag and
 * fills it with findViewById on the first lookup. find and findView are other names for get.
 */
package com.sylarix.androidframe.common;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行里子视图的查找缓存：第一次按 id 查找后存在行视图的 tag 里，复用行时不再 findViewById。
 * 行视图的 tag 由这里占用。
 */
public class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> views;
        // A tag holding anything other than a SparseArray is replaced, so the row's tag must not
        // be used for anything else.
        if (view.getTag() instanceof SparseArray) {
            views = (SparseArray<View>) view.getTag();
        } else {
            views = new SparseArray<View>();
            view.setTag(views);
        }
        View child = views.get(id);
        // An id that is not found is looked up again on every call, because the cached null reads
        // as missing.
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        // Unchecked cast: a wrong T fails with ClassCastException at the caller.
        return (T) child;
    }

    public static <T extends View> T find(View view, int id) {
        return get(view, id);
    }

    public static <T extends View> T findView(View view, int id) {
        return get(view, id);
    }
}
