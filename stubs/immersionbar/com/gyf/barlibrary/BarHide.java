/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served), written from its callers in this
 * app: whether the system bars show or hide.
 */
package com.gyf.barlibrary;

/**
 * Lacks the library's FLAG_HIDE_STATUS_BAR and FLAG_HIDE_NAVIGATION_BAR values.
 */
public enum BarHide {
    /** Status and navigation bars show. */
    FLAG_SHOW_BAR,
    /** Status and navigation bars hide. */
    FLAG_HIDE_BAR
}
