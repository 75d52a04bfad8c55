/*
 * Location callback for the voucher detail screen. On success it stores longitude and latitude on
 * the activity before requesting the coupon detail. On failure it requests the detail anyway, with
 * whatever coordinates the activity already holds.
 */
package app.valrelin.a15246.view.coupon;

import welrevio.amapcenter.LocationInfo;

import app.valrelin.a15246.sdk.location.LocationCallback;

class VoucherDetailLoadCallback implements LocationCallback {
    final VoucherDetailNewActivity activity;

    VoucherDetailLoadCallback(VoucherDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationInfo location) {
        activity.longitude = location.getLongitude();
        activity.latitude = location.getLatitude();
        activity.requestCouponDetail();
    }

    @Override
    public void onFailure() {
        activity.requestCouponDetail();
    }
}
