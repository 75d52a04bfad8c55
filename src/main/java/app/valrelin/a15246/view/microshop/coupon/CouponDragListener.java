/*
 * Drag listener for the edit-coupon list that acts only once a drag ends; start and move events
 * are ignored.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class CouponDragListener implements OnItemDragListener {
    private final EditCouponActivity activity;

    CouponDragListener(EditCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        // Rebinds every row after the drop, so any content that depends on position is redrawn,
        // not just the rows that moved.
        activity.editAdapter.notifyDataSetChanged();

    }
}
