/*
 * Stand-in for FlowLayout (com.zhy.view.flowlayout, not served), written from its callers in this
 * app: the tags of a TagFlowLayout. getView makes each tag's view, setSelected says whether it
 * starts selected, notifyDataChanged rebuilds the tags after the list changed.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;
    private final List<TagFlowLayout> observers = new ArrayList<>();

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag at this position starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public void notifyDataChanged() {
        for (TagFlowLayout layout : observers) {
            layout.onChanged();
        }
    }

    void attach(TagFlowLayout layout) {
        if (!observers.contains(layout)) {
            observers.add(layout);
        }
    }
}
