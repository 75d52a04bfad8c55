/*
 * Passes the request code along with the library's Rationale handle, so one callback can serve
 * several requests.
 */
package com.sylarix.androidframe.permission.base;

import com.yanzhenjie.permission.Rationale;

/**
 * Lets the caller explain a permission before it is asked again; the caller resumes or cancels
 * the rationale.
 */
public interface PermissionCallback {

    void onRationale(int requestCode, Rationale rationale);
}
