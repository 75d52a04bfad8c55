/*
 * Click handler that only sets WithdrawNewActivity.pendingRefresh to true; nothing here clears it.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class WithdrawNewCheckListener implements View.OnClickListener {
  final WithdrawNewActivity activity;

  WithdrawNewCheckListener(WithdrawNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.pendingRefresh = true;
  }
}
