/*
 * Rx action for the third filter tab. Every emission calls the activity's updateFilterSelection
 * with index 2 and ignores the Void value.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import rx.functions.Action1;

class ThirdTabSubscriber implements Action1<Void> {
    final CommissionDetailRecordActivity activity;

    ThirdTabSubscriber(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onTabSelected(aVoid);
    }

    public void onTabSelected(Void aVoid) {
        activity.updateFilterSelection(2);
    }
}
