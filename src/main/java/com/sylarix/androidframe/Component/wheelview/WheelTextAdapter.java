/*
 * Supplies item views for a wheel: subclasses give the item count and text, and getItem builds or
 * reuses a view and writes the text into it.
 */
package com.sylarix.androidframe.Component.wheelview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView: each item is the given item layout (or a plain text view when it is 0)
 * with the item's text put into its text view.
 */
public abstract class WheelTextAdapter {

    protected final Context context;
    private final int itemResource;
    /**
     * Id of the TextView inside the item layout; 0 means the item view itself is expected to be
     * the TextView.
     */
    private int itemTextResource;

    public WheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = cachedView;
        // A recycled view is reused as it is; a new one is made only when none is passed in.
        if (view == null) {
            if (itemResource != 0) {
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                // 10 dp of padding converted to pixels, for example 30 px at density 3.
                int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
                view = text;
            }
        }
        TextView textView = itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource)
                : view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setText(getItemText(index));
        }
        return view;
    }
}
