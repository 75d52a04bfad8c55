/*
 * Reacts to the refresh_customer_group broadcast by closing any open popup and reloading the group
 * list; other actions are ignored.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class RefreshReceiver extends BroadcastReceiver {
    private final CustomerGroupActivity activity;

    RefreshReceiver(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("refresh_customer_group".equals(intent.getAction())) {

            if (activity.popupWindow != null) {
                activity.popupWindow.dismiss();
                // Clearing the field matters because ShowPopupClickListener opens a popup only
                // when this field is null.
                activity.popupWindow = null;
                activity.layoutShade.setVisibility(View.GONE);
            }

            activity.loadData(true);
        }
    }
}
