/*
 * Behaves exactly like OpenCustomerTagListener. Each emitted event opens CustomerTagActivity
 * through startActivity with the activity's customerId, read at the moment of the event.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenCustomerTagSecondListener implements Action1 {

    final CustomerInfoNewActivity activity;

    OpenCustomerTagSecondListener(CustomerInfoNewActivity activity) {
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
