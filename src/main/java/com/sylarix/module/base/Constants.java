/*
 * Holds module-wide constants; the private constructor prevents instances.
 */
package com.sylarix.module.base;

public final class Constants {
    /**
     * The module's log tag.
     */
    public static final String TAG = "SylarixModule";

    private Constants() {
    }
}
