/*
 * Wraps the default SharedPreferences of the application context: the get and put overloads pick a
 * typed getter or setter by the type of the default or value, and save, getString, getInt and
 * similar names forward to the same calls. Each write opens its own editor and calls apply, so the
 * in-memory value changes at once while the disk write happens later, and two puts are never
 * committed as one unit.
 */
package com.sylarix.androidframe.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用的键值存储（默认 SharedPreferences）。读到的值类型与存入时不同会抛 ClassCastException。
 */
public class PreferencesUtils {

    private PreferencesUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context gives every caller the same preference file
        // whatever Context it passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    // region 读

    /** 没有时为空串 */
    public static String get(Context context, String key) {
        // With no default, get reads a String; get(context, key, null) also resolves to the String
        // overload, since null cannot bind to the boolean or int versions.
        return getString(context, key, "");
    }

    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
    // endregion

    // region 写

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void put(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void save(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // remove also goes through apply, so a get right after it already sees the key gone.
        prefs(context).edit().remove(key).apply();
    }
    // endregion
}
