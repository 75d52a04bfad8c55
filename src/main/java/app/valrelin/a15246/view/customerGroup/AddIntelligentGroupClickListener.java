/*
 * Handles the add-intelligent-group entry of CustomerGroupActivity's popup: logs a Umeng analytics
 * event, opens RequirementActivity via launchActivity, then dismisses the popup and sets the
 * activity's popupWindow field to null.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AddIntelligentGroupClickListener implements View.OnClickListener {
    final CustomerGroupActivity activity;

    AddIntelligentGroupClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "MyClientAddIntelligentGroupEvent");
        Intent intent = new Intent(activity, RequirementActivity.class);
        activity.launchActivity(intent, false);
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
    }
}
