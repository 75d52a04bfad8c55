/*
 * Relays every broadcast to the screen that registered it. It calls onReceive before
 * onReceiveBroadcast, so a screen may override either hook.
 */
package app.valrelin.a15246.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the broadcasts a screen registered for to its onReceive and onReceiveBroadcast.
 */
class ActivityReceiver extends BroadcastReceiver {
    /**
     * The screen that created and registered this receiver; it is set once and never changes.
     */
    final BaseActivity activity;

    ActivityReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onReceive(context, intent);
        activity.onReceiveBroadcast(context, intent);
    }
}
