/*
 * Builds one line of text with the OS release, the maker, the model and the app version.
 */
package com.sylarix.androidframe.common.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * 随请求上报的设备信息。
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** 形如 "Android 15; Google Pixel; app 1.0.0(1)" */
    public static String getDeviceInfo(Context context) {
        // Stays empty when the package lookup fails, so the text then ends in "app " with nothing
        // after it.
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Locale.ROOT keeps the formatting the same whatever the device language is.
        return String.format(Locale.ROOT, "Android %s; %s %s; app %s",
                Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, version);
    }
}
