/*
 * Opens the remark editor for the activity's customer as a new remark when the bound event fires.
 * It sends "0" as remarkId, not a real id, and calls launchActivity with false.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class AddRemarkClickListener implements Action1 {

    final RemarkMessageActivity activity;

    AddRemarkClickListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        startRemarkEdit((Void) o);
    }

    public void startRemarkEdit(Void aVoid) {
        Intent intent = new Intent();
        intent.setClass(activity, RemarkEditActivity.class);
        intent.putExtra("customerId", activity.customerId);
        intent.putExtra("remarkId", "0");
        activity.launchActivity(intent, false);
    }
}
