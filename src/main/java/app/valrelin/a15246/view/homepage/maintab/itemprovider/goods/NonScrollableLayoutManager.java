/*
 * LinearLayoutManager that reports it cannot scroll horizontally, so a RecyclerView using it
 * ignores horizontal drags and flings; vertical scrolling keeps the base behaviour.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollableLayoutManager extends LinearLayoutManager {
    final GoodsHorizontalItemProvider provider;

    NonScrollableLayoutManager(GoodsHorizontalItemProvider provider, Context context,
                               int orientation,
                               boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.provider = provider;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
