/*
 * onCreate publishes the instance before the parent's onCreate runs, so code started by the parent
 * can already call getAppContext. The business id lives on the instance and stays null until
 * setBusinessId is called.
 */
package com.sylarix.androidframe.core;

import android.content.Context;

/**
 * Base application of the framework: keeps the application context for the framework's static
 * helpers, the business (shop) id the app works for, and sets up logging.
 */
public class BaseApplication extends com.sylarix.module.base.BaseApplication {

    private static BaseApplication appInstance;

    private String businessId;

    @Override
    public void onCreate() {
        // Must come before super.onCreate so that anything the parent starts sees a non-null
        // getAppContext.
        appInstance = this;
        super.onCreate();
        // The utilcode helpers (screen, app, size, toast...) find the application through this.
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * The running application's context, for helpers that are not handed one.
     */
    public static Context getAppContext() {
        // Returns null before onCreate has run.
        return appInstance;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Sets the log tag and whether logs are printed.
     */
    public void initLog(String tag, boolean isDebug) {
        // initLogger is inherited from the parent class; both it and the framework Logger receive
        // the same tag and debug flag.
        initLogger(tag, isDebug);
        com.sylarix.androidframe.utils.log.Logger.init(tag, isDebug);
    }

    /**
     * Subclasses say whether they run a debug build.
     */
    public boolean isDebugMode() {
        return false;
    }
}
