/*
 * Stand-in for LitePal (org.litepal, not served), written from its callers in this app: the
 * application class that keeps the context the LitePal tables are stored through.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) {
            // The library throws its own GlobalException here, not IllegalStateException.
            throw new IllegalStateException("The application class must extend LitePalApplication");
        }
        return sContext;
    }
}
