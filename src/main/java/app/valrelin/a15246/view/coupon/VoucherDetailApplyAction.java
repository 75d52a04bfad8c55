/*
 * Opens the apply-store screen from the voucher detail screen, passing the customer id and a
 * coupon id chosen by the detail screen's list type.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;

import rx.functions.Action1;

class VoucherDetailApplyAction implements Action1 {

    final VoucherDetailNewActivity activity;

    VoucherDetailApplyAction(VoucherDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The raw cast succeeds only for null or a Void; any other emitted object throws
        // ClassCastException.
        navigateToApplyStore((Void)o);
    }

    public void navigateToApplyStore(Void aVoid) {
        Intent intent = new Intent();
        // List type 1 sends recordId under the couponId key; every other type sends couponId.
        if (activity.voucherListType == 1)
            intent.putExtra("couponId", activity.recordId);
        else
            intent.putExtra("couponId", activity.couponId);
        intent.putExtra("customerId", activity.customerId);
        intent.setClass(activity, ApplyStoreActivity.class);
        activity.launchActivity(intent, false);
    }
}
