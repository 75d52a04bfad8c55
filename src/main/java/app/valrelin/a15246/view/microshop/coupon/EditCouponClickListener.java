/*
 * Click listener that forwards a tap to EditCouponActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener filtering repeat clicks before doClick runs.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCouponClickListener extends DebouncingOnClickListener {
    private final EditCouponActivity$$ViewBinder binder;
    private final EditCouponActivity activity;

    EditCouponClickListener(EditCouponActivity$$ViewBinder binder, EditCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on unchanged to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
