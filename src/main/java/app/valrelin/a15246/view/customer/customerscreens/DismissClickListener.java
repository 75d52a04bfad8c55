/*
 * Click handler that dismisses the owning activity's loadingDialog, which must already be set when
 * the click arrives.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final CustomerLossingActivity activity;

   DismissClickListener(CustomerLossingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadingDialog.dismiss();
  }
}
