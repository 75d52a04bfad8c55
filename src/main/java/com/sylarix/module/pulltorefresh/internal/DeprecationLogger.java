/*
 * Writes one warning to the Android log under the PullToRefresh tag, naming a deprecated attribute
 * and its replacement.
 */
package com.sylarix.module.pulltorefresh.internal;

import android.util.Log;

public class DeprecationLogger {

    static final String LOG_TAG = "PullToRefresh";

    public static void logDeprecatedAttr(String deprecated, String replacement) {
        Log.w(LOG_TAG, "You're using the deprecated " + deprecated + " attr, please switch over to " + replacement);
    }
}
