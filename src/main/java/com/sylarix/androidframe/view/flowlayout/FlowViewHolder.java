/*
 * Wraps one tag view and caches each child it finds by id, so convert can look children up
 * repeatedly without searching the tree again.
 */
package com.sylarix.androidframe.view.flowlayout;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one tag's view and finds its child views by id.
 */
public class FlowViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public FlowViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        // An id that is not found is cached as null, which reads as a miss, so it is searched
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
