/*
 * Click listener that forwards every click to VouchersActivity.onNavigationClick, whatever view
 * was clicked.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

class VouchersActivityClickListener implements View.OnClickListener {
    final VouchersActivity activity;

    VouchersActivityClickListener(VouchersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNavigationClick();
    }
}
