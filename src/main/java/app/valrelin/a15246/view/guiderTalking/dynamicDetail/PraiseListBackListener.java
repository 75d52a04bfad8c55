/*
 * Back button handler for the praise list: it closes the screen through finishAnimated, so the
 * exit uses the activity's transition.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

class PraiseListBackListener implements View.OnClickListener {
    final DynamicPraiseListActivity activity;

    PraiseListBackListener(DynamicPraiseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAnimated();
    }
}
