/*
 * A LinearLayoutManager for the coupon module whose only change is that it reports no horizontal
 * scrolling.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class CouponLayoutManager extends LinearLayoutManager {
    final CouponViewHolder owner;

    CouponLayoutManager(CouponViewHolder couponViewHolder, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.owner = couponViewHolder;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false stops sideways drags even when the manager is built with horizontal
        // orientation.
        return false;
    }
}
