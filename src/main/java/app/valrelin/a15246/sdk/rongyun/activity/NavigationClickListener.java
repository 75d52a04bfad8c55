/*
 * Closes the conversation screen via finishPage when the toolbar navigation icon is tapped,
 * without the push-launch redirect that the back key performs.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    NavigationClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
