/*
 * Adds no behavior to HorizontalScrollView; its two constructors let it be created in code or
 * inflated from a layout.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the K-store analysis chart sideways when its days do not fit the screen.
 */
public class GraphHorizontalScrollView extends HorizontalScrollView {

    public GraphHorizontalScrollView(Context context) {
        super(context);
    }

    public GraphHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
