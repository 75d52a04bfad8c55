/*
 * Re-exports the permission library's group arrays under framework names, so callers can pass them
 * to startRequest without importing the library.
 */
package com.sylarix.androidframe.permission;

import com.yanzhenjie.permission.Permission;

/**
 * Runtime permission groups, each requested as one.
 */
public final class PermissionGroup {

    public static final String[] CAMERA = Permission.CAMERA;

    public static final String[] MICROPHONE = Permission.MICROPHONE;

    public static final String[] STORAGE = Permission.STORAGE;

    private PermissionGroup() {
    }
}
