/*
 * Makes the activity's main button depend on state: with tags chosen it opens
 * CustomerNameListActivity with their comma-joined ids as the tagIds extra, and without tags it
 * opens the tag popup over the root view. hasTags comes from setTagsVisible.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.content.Intent;

import app.valrelin.a15246.view.customerGroup.CustomerNameListActivity;

import rx.functions.Action1;

class TodoClickAction implements Action1<Void> {
    final NewCustomerFeatureAnalysisActivity activity;

    TodoClickAction(NewCustomerFeatureAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onTodoClick(aVoid);
    }

    public void onTodoClick(Void aVoid) {
        if (activity.hasTags) {
            Intent i = new Intent();
            i.setClass(activity, CustomerNameListActivity.class);
            i.putExtra("tagIds", activity.getTagIds());
            activity.startActivity(i);
        } else {
            TagEditPopup.getInstance().show(activity, activity.mRootView);
        }
    }
}
