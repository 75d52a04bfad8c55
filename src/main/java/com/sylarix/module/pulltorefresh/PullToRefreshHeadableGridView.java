/*
 * Puts a two-column GridView in the pull-to-refresh frame. Unlike the list views it adds no header
 * row, so a clicked position is the item's own index.
 */
package com.sylarix.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshHeadableGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshHeadableGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeadableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(2);
        return gridView;
    }
}
