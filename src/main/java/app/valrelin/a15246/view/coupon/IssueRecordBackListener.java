/*
 * Click handler that finishes the issue record activity it holds, whatever view was clicked.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

class IssueRecordBackListener implements View.OnClickListener {
    final IssueRecordActivity activity;

    IssueRecordBackListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
