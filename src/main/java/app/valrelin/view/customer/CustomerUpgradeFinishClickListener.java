/*
 * Closes the upgrade page with RESULT_OK and an empty Intent, setting the result before finishPage
 * so the caller receives it.
 */
package app.valrelin.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CustomerUpgradeFinishClickListener implements View.OnClickListener {
  final CustomerUpgradeActivity activity;

  CustomerUpgradeFinishClickListener(CustomerUpgradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finishPage();
  }
}
