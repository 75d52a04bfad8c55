/*
 * Opens the group popup on click, showing the shade first. A non-null popupWindow means a popup is
 * already open, so the click then does nothing.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;

    ShowPopupClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow == null) {
            activity.layoutShade.setVisibility(View.VISIBLE);
            activity.showPopupWindow();
        }
    }
}
