/*
 * Closes the activity's add-group dialog on click. The dialog is read from the activity at click
 * time, not captured at construction.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

/**
 * 取消添加分组
 */
class DismissPopupListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;

    DismissPopupListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addGroupDialog.dismiss();
    }
}
