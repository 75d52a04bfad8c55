/*
 * Click handler that closes the store-list activity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

class ApplyStoreBackListener implements View.OnClickListener {
    final ApplyStoreActivity activity;

    ApplyStoreBackListener(ApplyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
