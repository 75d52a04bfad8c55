/*
 * Answers connectivity questions from the active network reported by ConnectivityManager;
 * isAvailable and isNetworkAvailable give exactly the isConnected answer. No active network, or no
 * connectivity service at all, reads as not connected.
 */
package com.sylarix.androidframe.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络状态。
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        // The lookup goes through the application context, so it does not depend on the Context
        // the caller passes.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** 有已连接的网络 */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** 当前连的是 Wi-Fi */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Connected mobile data returns false; only a connected network of TYPE_WIFI counts.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
