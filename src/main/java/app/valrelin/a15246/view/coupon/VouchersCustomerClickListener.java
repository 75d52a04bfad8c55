/*
 * Forwards every click, whatever the view, to VouchersCustomerActivity.onNavigationClick.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

class VouchersCustomerClickListener implements View.OnClickListener {
    final VouchersCustomerActivity activity;

    VouchersCustomerClickListener(VouchersCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNavigationClick();
    }
}
