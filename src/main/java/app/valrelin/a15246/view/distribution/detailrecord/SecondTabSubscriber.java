/*
 * Rx action for the second filter tab. Every emission calls the activity's updateFilterSelection
 * with index 1 and ignores the Void value.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import rx.functions.Action1;

class SecondTabSubscriber implements Action1<Void> {
    final CommissionDetailRecordActivity activity;

    SecondTabSubscriber(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onTabSelected(aVoid);
    }

    public void onTabSelected(Void aVoid) {
        activity.updateFilterSelection(1);
    }
}
