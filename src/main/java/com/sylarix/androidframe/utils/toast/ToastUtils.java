/*
 * Joins any number of values into one message and shows it as a short toast on BaseApplication's
 * context, so the caller needs no Activity.
 */
package com.sylarix.androidframe.utils.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.sylarix.androidframe.core.BaseApplication;

/**
 * Short toasts on the application context, for callers that hold no context.
 */
public class ToastUtils {

    /**
     * Shows the given parts joined by spaces; nothing when they are all empty.
     */
    public static void show(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // A null array, as in show((Object[]) null), counts as no parts.
        if (parts != null) {
            for (Object part : parts) {
                if (part == null) {
                    continue;
                }
                // The space goes before every part except the first non-null one, e.g.
                // show("Saved", null, 3) gives "Saved 3".
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        if (TextUtils.isEmpty(sb)) {
            return;
        }
        Toast.makeText(BaseApplication.getAppContext(), sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
