/*
 * Converts sizes from a design 750 units wide into pixels in proportion to the screen width
 * returned by DisplayUtils.getScreenWidth. scale, scaleToScreen and toPx all delegate to
 * scaleSize.
 */
package com.sylarix.androidframe.common.display;

import android.content.Context;

/**
 * 装修模块里的尺寸按 750 像素宽的设计稿给出，按当前屏幕宽度等比换算为像素。
 */
public class ScaleUtil {

    /** 设计稿宽度 */
    public static final int DESIGN_WIDTH = 750;

    private ScaleUtil() {
    }

    public static int scaleSize(Context context, int designSize) {
        // The int product is divided as a float and then rounded, e.g. 100 on a 1080 px wide
        // screen gives 108000 / 750 = 144.
        return Math.round(designSize * DisplayUtils.getScreenWidth(context) / (float) DESIGN_WIDTH);
    }

    public static int scale(Context context, int designSize) {
        return scaleSize(context, designSize);
    }

    public static int scaleToScreen(Context context, int designSize) {
        return scaleSize(context, designSize);
    }

    public static int toPx(Context context, int designSize) {
        return scaleSize(context, designSize);
    }
}
