/*
 * Looks up the application's ApplicationInfo with meta-data included and turns one entry into
 * text.
 */
package com.sylarix.androidframe.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data values from the manifest.
 */
public class ConfigUtils {

    /**
     * The meta-data value under key as a string; "" when the manifest has none.
     */
    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A manifest without any meta-data gives a null bundle, handled the same as a missing
            // key.
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf keeps non-string entries readable: an integer value 5 returns "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
