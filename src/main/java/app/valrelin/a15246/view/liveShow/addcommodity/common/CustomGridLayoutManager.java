/*
 * Grid layout manager whose horizontal scrolling can be switched off through the three-argument
 * constructor, while the other two constructors keep it on. Vertical scrolling is left entirely to
 * the superclass.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so the flag can only take horizontal scrolling away and never
        // adds it to a vertical grid.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
