package com.sylarix.androidframe.permission.listener;

/**
 * Outcome of a runtime permission request.
 */
public interface PermissionListener {

    /** Every requested permission was granted. */
    void onGranted();

    /** At least one requested permission was refused. */
    void onDenied();
}
