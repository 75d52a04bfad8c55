/*
 * Keeps the tag and the on-off switch in static fields that init overwrites, so the last init call
 * applies to all later logging. print and printError are aliases of log and e.
 */
package com.sylarix.androidframe.utils.log;

import android.util.Log;

/**
 * The framework's log: joins the given parts into one line under the application's tag. Debug and
 * info lines print only while logging is on; errors always print.
 */
public class Logger {

    private static String tag = "androidframe";
    private static boolean enabled = true;

    public static void init(String logTag, boolean logEnabled) {
        // A null or empty tag keeps the current one, while the switch is always taken.
        if (logTag != null && logTag.length() > 0) {
            tag = logTag;
        }
        enabled = logEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void d(Object... parts) {
        if (enabled) {
            Log.d(tag, join(parts));
        }
    }

    public static void log(Object... parts) {
        if (enabled) {
            Log.i(tag, join(parts));
        }
    }

    public static void print(Object... parts) {
        log(parts);
    }

    public static void e(Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void printError(Object... parts) {
        e(parts);
    }

    static String join(Object... parts) {
        // A null array, as from e((Object[]) null), gives the word null.
        if (parts == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Each part goes through StringBuilder.append, so a null part prints "null"; parts "a"
            // and 1 give "a 1".
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
