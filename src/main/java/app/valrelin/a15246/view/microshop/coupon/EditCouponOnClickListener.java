/*
 * Click listener that asks EditCouponActivity to confirm leaving the page, whatever view was
 * clicked.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

class EditCouponOnClickListener implements View.OnClickListener {
    private final EditCouponActivity activity;

    EditCouponOnClickListener(EditCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmExit();
    }
}
