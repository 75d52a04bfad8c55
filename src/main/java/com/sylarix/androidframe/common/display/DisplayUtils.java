/*
 * Converts dp to pixels and reports the screen size in pixels, both from the current resources'
 * display metrics. dip2px, dp2px and dipToPx all delegate to dpToPx.
 */
package com.sylarix.androidframe.common.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp 与像素换算，屏幕宽高（像素）。
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp 换算为像素，四舍五入 */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result, e.g. 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels from the resources' display metrics; ScaleUtil bases all its scaling on this
        // width.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
