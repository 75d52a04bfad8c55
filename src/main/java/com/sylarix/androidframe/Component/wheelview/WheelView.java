/*
 * Shows a single-choice list whose rows come from a WheelTextAdapter, and keeps its own index of
 * the current row. setViewAdapter wraps the adapter in a BaseAdapter for the ListView and resets
 * the index to 0. Taps arrive in onItemClick and go through setCurrentItem, the same path as
 * changes made in code. setCurrentItem clamps the index, checks and scrolls to that row, and calls
 * the listener only when the clamped index really changes.
 */
package com.sylarix.androidframe.Component.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A column of items to pick one from: a tap makes an item the current one (the first item is
 * current at the start) and tells the changing listener.
 */
public class WheelView extends ListView implements AdapterView.OnItemClickListener {

    /**
     * Called after currentItem has been updated, with the clamped old and new indexes; never
     * called when the two are equal.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /**
     * Supplies the count, the text and the row views; while it is null, setCurrentItem treats the
     * list as having no rows.
     */
    private WheelTextAdapter viewAdapter;
    /**
     * Always within 0..count-1, or 0 when there are no rows.
     */
    private int currentItem;
    private OnWheelChangedListener changedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single choice mode lets setItemChecked highlight exactly one row; the view also listens
        // to its own taps.
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(this);
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.viewAdapter = adapter;
        // The bridge reads the viewAdapter field on every call rather than caching the count or
        // the rows.
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return viewAdapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                return viewAdapter.getItemText(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return viewAdapter.getItem(position, convertView, parent);
            }
        });
        // The listener fires here only if the previous index was not 0.
        setCurrentItem(0);
    }

    public WheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setOnChangedListener(OnWheelChangedListener listener) {
        this.changedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Clamps the index, e.g. index 7 with 5 items gives 4, and index -2 gives 0.
        int newItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        // old is taken before the assignment so that the listener gets both values.
        int old = currentItem;
        currentItem = newItem;
        if (count > 0) {
            setItemChecked(newItem, true);
            setSelection(newItem);
        }
        // Compares clamped values, so a tap on the row that is already current gives no callback.
        if (old != newItem && changedListener != null) {
            changedListener.onChanged(this, old, newItem);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setCurrentItem(position);
    }
}
