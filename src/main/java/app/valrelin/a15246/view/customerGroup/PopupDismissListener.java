/*
 * Runs when the popup it is registered on is dismissed, clearing the activity's popupWindow field
 * and hiding the shade layer.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CustomerGroupActivity activity;

    PopupDismissListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.popupWindow = null;
        activity.layoutShade.setVisibility(View.GONE);
    }
}
