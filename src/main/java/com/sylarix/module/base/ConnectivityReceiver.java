/*
 * Tracks wifi and mobile connectivity for a BaseActivity and turns connectivity broadcasts into
 * onNetBreakUp and onNetReConnected calls. It uses the activity's netConnected flag to detect the
 * transition back to a connection.
 */
package com.sylarix.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    ConnectivityReceiver(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // The state counts as connected when either wifi or mobile reports connected.
            boolean netWorkState = (wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected());
            // Break-up fires on every disconnected broadcast, but reconnect fires only on a
            // transition: disconnected, disconnected, connected gives two break-ups and one
            // reconnect.
            if (!netWorkState) {
                activity.netConnected = false;
                activity.onNetBreakUp();
            } else if (!activity.netConnected) {
                activity.netConnected = true;
                activity.onNetReConnected();
            }
        }

    }
}
