/*
 * Click listener that closes the voucher detail screen by calling finish() on it, whatever view
 * was clicked.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

class VoucherDetailCloseListener implements View.OnClickListener {

    final VoucherDetailNewActivity activity;

    VoucherDetailCloseListener(VoucherDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
