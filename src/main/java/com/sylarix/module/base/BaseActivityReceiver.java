/*
 * Forwards every broadcast matching the activity's filter to the activity's onReceiveBroadcast,
 * holding the activity until onDestroy unregisters it.
 */
package com.sylarix.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseActivityReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    BaseActivityReceiver(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onReceiveBroadcast(context, intent);
    }
}
