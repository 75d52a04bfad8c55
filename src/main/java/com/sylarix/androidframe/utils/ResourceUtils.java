/*
 * Resolves colours and drawables through ContextCompat against the application context from
 * BaseApplication, so callers need no context of their own and results ignore any activity theme.
 */
package com.sylarix.androidframe.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.sylarix.androidframe.core.BaseApplication;

/**
 * Resource values of the running application.
 */
public class ResourceUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), drawableRes);
    }
}
