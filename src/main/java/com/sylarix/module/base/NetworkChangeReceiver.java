/*
 * Tracks wifi and mobile connectivity for a BaseFragment, turning connectivity broadcasts into
 * onNetBreakUp and onNetReConnected calls. It records the state in the fragment's isNetConnected
 * flag.
 */
package com.sylarix.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

class NetworkChangeReceiver extends BroadcastReceiver {
    final BaseFragment fragment;

    NetworkChangeReceiver(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = null;
        NetworkInfo mobileInfo = null;
        // Below API 21 the type-based lookup is used; from API 21 all networks are enumerated
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        } else {
            // Each network is matched by its type name; if several networks share a type, the last
            // one listed wins.
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null) {
                    if ("WIFI".equals(networkInfo.getTypeName())) {
                        wifiInfo = networkInfo;
                    } else if ("MOBILE".equals(networkInfo.getTypeName())) {
                        mobileInfo = networkInfo;
                    }
                }
            }
        }
        if ((wifiInfo != null && wifiInfo.isConnected())
                || (mobileInfo != null && mobileInfo.isConnected())) {
            // Reconnect fires only on a transition from disconnected, while break-up below fires
            // on every disconnected broadcast.
            if (!fragment.isNetConnected) {
                fragment.isNetConnected = true;
                fragment.onNetReConnected();
            }
        } else {
            fragment.isNetConnected = false;
            fragment.onNetBreakUp();
        }
    }
}
