package com.sylarix.module.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The module's settings, kept in the app's default shared preferences.
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static void put(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
