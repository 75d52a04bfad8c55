package app.valrelin.a15246.view.customer.customerscreens;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirm button of the delete dialog. Tag mode removes from the tag and group mode from the group,
 * using the activity's state at click time.
 */
class TagConfirmClickListener implements View.OnClickListener {
    final CustomerManagerActivity activity;
    final String customerIds;
    final AlertDialog dialog;

    TagConfirmClickListener(CustomerManagerActivity activity, String customerIds, AlertDialog dialog) {
        this.activity = activity;
        this.customerIds = customerIds;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.isTagMode) {
            activity.getPresenter().removeCustomersFromTag(activity.tagIds, customerIds);
        } else {
            activity.getPresenter().removeCustomersFromGroup(activity.customerGroup.getGroupId(), customerIds);
        }
        // The dialog closes as soon as the request is issued, not when it finishes, so it closes
        // even if the request fails.
        this.dialog.dismiss();
    }
}
