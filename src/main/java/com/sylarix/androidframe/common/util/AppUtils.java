/*
 * Reads app and device facts through a Context. Each method is independent and returns a neutral
 * value, an empty string or 0, when nothing is found.
 */
package com.sylarix.androidframe.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * 应用和设备信息：版本名、按名字找图片资源、本机号码。
 */
public class AppUtils {

    private AppUtils() {
    }

    /** 本应用的版本名，取不到时为空串 */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details. versionName is null when the manifest
            // declares none, hence the check below.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 名为 name 的 drawable 的资源 id，没有时为 0 */
    public static int getDrawableId(Context context, String name) {
        // The name is looked up as a drawable of this app's package at run time, so a name like
        // "ic_logo" resolves to the same id as R.drawable.ic_logo.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * SIM 卡记录的本机号码（去掉 +86），读不到时为空串。没有 READ_PHONE_STATE 等权限时抛 SecurityException。
     */
    @SuppressWarnings("MissingPermission")
    public static String getPhoneNumber(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = manager == null ? null : manager.getLine1Number();
        if (number == null) {
            return "";
        }
        // Only the exact "+86" prefix is removed: "+86123" becomes "123", while "86123" or
        // "0086123" stays unchanged.
        return number.startsWith("+86") ? number.substring(3) : number;
    }
}
