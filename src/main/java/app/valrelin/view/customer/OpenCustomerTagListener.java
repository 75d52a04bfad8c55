/*
 * Opens the customer tag screen for the activity's customer when the bound event fires. It passes
 * customerId as an extra and starts the screen with plain startActivity, not launchActivity.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenCustomerTagListener implements Action1 {

    final CustomerInfoNewActivity activity;

    OpenCustomerTagListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        openCustomerTags((Void) o);
    }

    public void openCustomerTags(Void aVoid) {
        Intent intent = new Intent();
        intent.putExtra("customerId", activity.customerId);
        intent.setClass(activity, CustomerTagActivity.class);
        activity.startActivity(intent);
    }
}
