/*
 * Handles a back click by emptying the shared popup's selected tags and then closing the activity,
 * so the next popup opens with no stale picks.
 */
package app.valrelin.a15246.view.customerAnalysis;

import rx.functions.Action1;

class BackClickAction implements Action1<Void> {
    final NewCustomerFeatureAnalysisActivity activity;

    BackClickAction(NewCustomerFeatureAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onBackClick(aVoid);
    }

    public void onBackClick(Void aVoid) {
        TagEditPopup.getInstance().clearSelectedTags();
        activity.finishAnimated();
    }
}
