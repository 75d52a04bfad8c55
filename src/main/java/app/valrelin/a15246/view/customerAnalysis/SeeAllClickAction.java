/*
 * Opens CustomerNameListActivity for the currently selected tags, passing their comma-joined ids
 * from getTagIds as the tagIds string extra; the activity subscribes it to the see-all view with a
 * one-second throttle.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.content.Intent;

import app.valrelin.a15246.view.customerGroup.CustomerNameListActivity;

import rx.functions.Action1;

class SeeAllClickAction implements Action1<Void> {
    final NewCustomerFeatureAnalysisActivity activity;

    SeeAllClickAction(NewCustomerFeatureAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        onSeeAllClick(aVoid);
    }

    public void onSeeAllClick(Void aVoid) {
        Intent i = new Intent();
        i.setClass(activity, CustomerNameListActivity.class);
        i.putExtra("tagIds", activity.getTagIds());
        activity.startActivity(i);
    }
}
