/*
 * Stand-in for the RecyclerView adapter helper library 2.x (com.chad.library, not served for the
 * support library), written from its callers in this app: one row kind of a MultipleItemRvAdapter:
 * its view type, its layout, how it binds an item and what a tap on the row does.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** The adapter's context and list, set before each bind and click. */
    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /**
     * Does nothing unless overridden, as in the library; this stub has no onLongClick.
     */
    public void onClick(V helper, T data, int position) {
    }
}
