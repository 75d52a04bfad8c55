/*
 * Opens the shared tag-editing popup over the activity's root view when the edit-tag area is
 * clicked; the activity subscribes it with a one-second throttle.
 */
package app.valrelin.a15246.view.customerAnalysis;

import rx.functions.Action1;

class EditTagClickAction implements Action1<Void> {
    final NewCustomerFeatureAnalysisActivity activity;

    EditTagClickAction(NewCustomerFeatureAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onEditTagClick(aVoid);
    }

    public void onEditTagClick(Void aVoid) {
        TagEditPopup.getInstance().show(activity, activity.mRootView);
    }
}
