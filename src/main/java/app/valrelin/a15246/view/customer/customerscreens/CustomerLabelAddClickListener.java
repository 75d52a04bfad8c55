/*
 * Tapping the add view asks the activity to show its label edit dialog with no existing label: a
 * null bean and position 0.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

class CustomerLabelAddClickListener implements View.OnClickListener {
    final CustomerLabelActivity activity;

    CustomerLabelAddClickListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showLabelEditDialog(null, 0);
    }
}
