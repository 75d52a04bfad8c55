/*
 * Opens the remark list screen for the activity's current customer when the bound event fires.
 * customerId is read at click time, so it must be set before the first event.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenRemarkListListener implements Action1 {

    final CustomerInfoNewActivity activity;

    OpenRemarkListListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        openRemarkList((Void) o);
    }

    public void openRemarkList(Void aVoid) {
        Intent intent = new Intent();
        intent.putExtra("customerId", activity.customerId);
        intent.setClass(activity, RemarkMessageActivity.class);
        activity.startActivity(intent);
    }
}
