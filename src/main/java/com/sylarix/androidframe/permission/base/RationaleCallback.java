/*
 * The same requestCode comes back through PermissionBase.onActivityResult, which lets the
 * requester match the settings result to its request.
 */
package com.sylarix.androidframe.permission.base;

/**
 * Lets the caller lead the user to the system settings after a permission was refused for good;
 * the settings screen is to be started for result with requestCode.
 */
public interface RationaleCallback {

    void onSettingsPrompt(int requestCode);
}
