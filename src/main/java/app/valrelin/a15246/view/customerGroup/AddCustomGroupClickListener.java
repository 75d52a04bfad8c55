/*
 * Handles the add-custom-group entry of CustomerGroupActivity's popup: records a Umeng analytics
 * event, opens CustomersAddActivity via launchActivity, then dismisses the popup and clears the
 * activity's reference to it.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AddCustomGroupClickListener implements View.OnClickListener {
    final CustomerGroupActivity activity;

    AddCustomGroupClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "MyClientAddCustomGroupEvent");
        Intent intent = new Intent(activity, CustomersAddActivity.class);
        activity.launchActivity(intent, false);
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
    }
}
