/*
 * Stand-in for the RecyclerView adapter helper library 2.x (com.chad.library, not served for the
 * support library), written from its callers in this app: a BaseQuickAdapter whose items name
 * their view type (MultiItemEntity); each type gets the layout registered with addItemType.
 * Subclasses in the app extend it raw as well, so T is not bounded; each item must be a
 * MultiItemEntity.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // Items that are not MultiItemEntity fail the cast here; the library returns -0xff for
        // them.
        return item != null ? ((MultiItemEntity) item).getItemType() : -0xff;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts == null ? 0 : layouts.get(viewType, 0);
        // The library inflates its not-found id instead of throwing here.
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }
}
