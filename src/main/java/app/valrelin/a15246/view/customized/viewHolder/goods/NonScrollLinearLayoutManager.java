/*
 * Linear layout manager for a HorizontalViewHolder's list that reports it cannot scroll
 * horizontally, so the RecyclerView ignores horizontal drags and flings.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager{

    final HorizontalViewHolder holder;

    NonScrollLinearLayoutManager(HorizontalViewHolder holder,Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.holder = holder;
    }

    /**
     * Vertical scrolling keeps the LinearLayoutManager default.
     */
    @Override
    public boolean canScrollHorizontally() {
        //禁止滑动
        return false;
    }
}
