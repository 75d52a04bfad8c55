/*
 * Funnels every call, whatever its name, into write at one of three Logger levels (debug, info or
 * error), so the many aliases differ only in name and in how the tag defaults.
 */
package com.sylarix.module.common;

import com.orhanobut.logger.Logger;

/**
 * The module's log: every call goes through the Logger that BaseApplication.initLogger sets up
 * (its log level decides what is written). Calls without a tag use "LogUtil".
 */
public final class LogUtil {
    /**
     * The tag used when a call passes none, or passes null or an empty string.
     */
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        // String.valueOf turns a null message into "null" instead of failing; throwable may be
        // null.
        Logger.log(priority, tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message), throwable);
    }

    public static void debug(String tag, String message) {
        write(Logger.DEBUG, tag, message, null);
    }

    public static void debug(String message) {
        debug(TAG, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    /**
     * log, print, logWithTag and d are further names for debug with the same tag handling.
     */
    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String message) {
        debug(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        debug(tag, message);
    }

    public static void print(String tag, String message) {
        debug(tag, message);
    }

    public static void print(String message) {
        debug(TAG, message);
    }

    public static void info(String tag, String message) {
        write(Logger.INFO, tag, message, null);
    }

    public static void info(String message) {
        info(TAG, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void error(String tag, String message) {
        write(Logger.ERROR, tag, message, null);
    }

    /**
     * Same level as error(tag, message), but the throwable is passed to Logger as well.
     */
    public static void error(String tag, String message, Throwable throwable) {
        write(Logger.ERROR, tag, message, throwable);
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String message) {
        error(TAG, message);
    }

    public static void exception(String tag, Throwable throwable) {
        // The message is the throwable's toString, e.g. "java.io.IOException: timeout", and the
        // throwable itself is passed along.
        write(Logger.ERROR, tag, String.valueOf(throwable), throwable);
    }
}
