/*
 * Base of the header and footer views. PullToRefreshBase drives them through the abstract state
 * calls: pullToRefresh and releaseToRefresh while pulling, refreshing when a refresh starts, and
 * reset when it ends or is abandoned.
 */
package com.sylarix.module.pulltorefresh;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A header or footer of a pull-to-refresh view: told how far it is pulled and when the refresh
 * starts and ends.
 */
public abstract class LoadingLayoutBase extends FrameLayout implements ILoadingLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    /**
     * The height the layout takes while refreshing.
     */
    public abstract int getContentSize();

    public abstract void pullToRefresh();

    public abstract void releaseToRefresh();

    public abstract void refreshing();

    /**
     * scale: the pulled distance over the content size (1 reaches the refresh point).
     */
    public abstract void onPull(float scale);

    public abstract void reset();

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        // The last-updated label is shown through setNote, which does nothing here and is
        // overridden by layouts that have a note line.
        setNote(label != null ? label.toString() : null);
    }

    public void setNote(String note) {
    }
}
