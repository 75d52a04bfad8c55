/*
 * Closes MyBindBankActivity when the attached view is clicked, by calling finish on the activity
 * it holds.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class BindBankFinishListener implements View.OnClickListener {
    final MyBindBankActivity activity;

    BindBankFinishListener(MyBindBankActivity myBindBankActivity) {
        this.activity = myBindBankActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
