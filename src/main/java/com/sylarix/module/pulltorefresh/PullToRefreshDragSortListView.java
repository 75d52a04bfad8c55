/*
 * Puts a DragSortListView from the mobeta drag-sort library in the pull-to-refresh frame. It gets
 * the same empty header row as PullToRefreshListView, so clicked positions are again one past the
 * item.
 */
package com.sylarix.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Pull-to-refresh around a list whose rows can be dragged into another order.
 */
public class PullToRefreshDragSortListView extends PullToRefreshAdapterViewBase<DragSortListView> {

    public PullToRefreshDragSortListView(Context context) {
        super(context);
    }

    public PullToRefreshDragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DragSortListView createRefreshableView(Context context, AttributeSet attrs) {
        // Built in code without attrs, so XML attributes reach only the outer frame.
        DragSortListView listView = new DragSortListView(context);
        listView.setId(android.R.id.list);
        // As in PullToRefreshListView, the first row is the pull header's place.
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
