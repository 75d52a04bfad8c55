/*
 * Dialog button callback that closes the edit-coupon page through finishPage on any click,
 * whichever action is passed.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CouponDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final EditCouponActivity activity;

    CouponDialogCallback(EditCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.finishPage();
    }
}
