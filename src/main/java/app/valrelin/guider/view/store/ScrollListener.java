/*
 * Callback contract for page scrolling, reporting state changes, scroll ranges and list positions
 * together with a vertical offset.
 */
package app.valrelin.guider.view.store;

import android.widget.AbsListView;

/**
 * 页面滚动监听
 */
public interface ScrollListener {
    void onStateChanged(int newState);
    
    void onScrollRange(int scrollY, int h, int dx, int dy);
    
    void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount, int scrollY);
}
