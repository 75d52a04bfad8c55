/*
 * Keeps the items in a list and answers BaseAdapter's count, item and id queries from it; every
 * change through setData, addData or clear notifies the list view so it redraws.
 */
package com.sylarix.module.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items; subclasses (or the list screen they serve) make the rows in
 * getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        setData(data);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return data;
    }

    /**
     * Replaces the items (null empties the list) and redraws.
     */
    public void setData(List<T> data) {
        // The given list itself is kept, so later addData and clear change the caller's list too.
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        // A null page adds nothing but still triggers a redraw.
        if (more != null) {
            data.addAll(more);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }
}
