/*
 * Relays every broadcast to the page that registered it through its onReceive hook; the page
 * registers it on its host screen.
 */
package app.valrelin.a15246.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the broadcasts a page registered for to its onReceive.
 */
class FragmentReceiver extends BroadcastReceiver {
    final BaseFragment fragment;

    FragmentReceiver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs for as long as the page keeps this receiver registered.
        fragment.onReceive(context, intent);
    }
}
