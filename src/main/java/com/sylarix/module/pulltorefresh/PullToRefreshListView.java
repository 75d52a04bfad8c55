/*
 * Puts a ListView in the pull-to-refresh frame, with edge and last-row checks from
 * PullToRefreshAdapterViewBase.
 */
package com.sylarix.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Built in code without attrs, so XML attributes reach only the outer frame.
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        // The list's first row is the pull header's place (not clickable), so callers map a clicked
        // position p to the item p - 1.
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
