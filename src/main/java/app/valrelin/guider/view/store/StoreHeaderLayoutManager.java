/*
 * scrollEnabled gates both scroll checks. While it is false, both report false whatever the
 * orientation; while it is true, each defers to LinearLayoutManager.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * 可以关闭滚动的 LinearLayoutManager
 */
public class StoreHeaderLayoutManager extends LinearLayoutManager {

    public StoreHeaderLayoutManager(Context context) {
        super(context);
    }

    public StoreHeaderLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * This is the signature RecyclerView looks for when a layout manager is named in XML.
     */
    public StoreHeaderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts true, so the manager acts like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    // scrollEnabled 为 false 时不允许滚动
    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
