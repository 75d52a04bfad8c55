/*
 * Closes the activity's tipDialog when its view is clicked. tipDialog must already exist by the
 * time the click fires.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

class CustomerNewDismissListener implements View.OnClickListener {
    final CustomerNewActivity activity;

    CustomerNewDismissListener(CustomerNewActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onClick(View view) {
        activity.tipDialog.dismiss();
    }
}
