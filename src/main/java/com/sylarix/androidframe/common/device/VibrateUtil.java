/*
 * Vibrates for the given time when the device has a vibrator, and does nothing otherwise.
 */
package com.sylarix.androidframe.common.device;

import android.content.Context;
import android.os.Vibrator;

/**
 * 振动反馈（需要 VIBRATE 权限）。
 */
public class VibrateUtil {

    private VibrateUtil() {
    }

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A null service or missing vibrator hardware is skipped without an error.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
