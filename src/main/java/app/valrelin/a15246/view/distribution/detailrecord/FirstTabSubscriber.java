/*
 * Rx action for the first filter tab. Each emission calls the activity's updateFilterSelection
 * with index 0 and ignores the Void value.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import rx.functions.Action1;

class FirstTabSubscriber implements Action1<Void> {
    final CommissionDetailRecordActivity activity;

    FirstTabSubscriber(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onTabSelected(aVoid);
    }

    public void onTabSelected(Void aVoid) {
        activity.updateFilterSelection(0);
    }
}
