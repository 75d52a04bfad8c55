/*
 * Opens the customer info page for the chat target, passing the target id parsed as an integer and
 * the current toolbar title; a non-numeric id makes Integer.valueOf throw NumberFormatException.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;

class CustomerInfoClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    CustomerInfoClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PageNavigator.openCustomerInfo(App.getInstance(),
                Integer.valueOf(activity.targetId.replace("", "")).intValue(), activity.title);
    }
}
