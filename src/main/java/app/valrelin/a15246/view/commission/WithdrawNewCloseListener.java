/*
 * Click handler that finishes WithdrawNewActivity, closing the screen without sending any request.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

class WithdrawNewCloseListener implements View.OnClickListener {
  final WithdrawNewActivity activity;

  WithdrawNewCloseListener(WithdrawNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
