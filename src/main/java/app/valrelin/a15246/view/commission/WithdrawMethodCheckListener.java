/*
 * Click handler that only sets WithdrawMethodActivity.resultPending to true; it never resets the
 * flag.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class WithdrawMethodCheckListener implements View.OnClickListener {
  final WithdrawMethodActivity activity;

  WithdrawMethodCheckListener(WithdrawMethodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.resultPending = true;
  }
}
