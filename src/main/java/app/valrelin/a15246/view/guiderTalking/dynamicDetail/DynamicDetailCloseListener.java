/*
 * Close button handler that ends the dynamic detail activity with a plain finish, not the animated
 * finish that the loading screen uses.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

class DynamicDetailCloseListener implements View.OnClickListener {
    final DynamicDetailActivity activity;

    DynamicDetailCloseListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
