/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the analytics settings: the channel comes from the manifest's UMENG_CHANNEL meta-data.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "Unknown";
    }
}
