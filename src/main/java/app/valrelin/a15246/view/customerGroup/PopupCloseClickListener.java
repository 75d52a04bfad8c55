/*
 * Close-button handler for CustomerGroupActivity's popup: dismisses it, clears the popupWindow
 * field and hides the shade layer.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final CustomerGroupActivity activity;

    PopupCloseClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
        activity.layoutShade.setVisibility(View.GONE);
    }
}
