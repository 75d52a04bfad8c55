/*
 * Receives the outcome of a PermissionManager request; both methods get the same joined permission
 * list.
 */
package com.sylarix.androidframe.common.permission;

/**
 * 权限申请的结果。参数是申请的权限名，以逗号分隔。
 */
public interface PermissionCallback {

    void onGranted(String permissions);

    void onDenied(String permissions);
}
