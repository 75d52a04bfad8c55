/*
 * Handles the permission result for the gallery path: when granted it opens the image picker
 * through the parent action's activity, and when denied it shows a permission-failed toast.
 */
package app.valrelin.guider.view.store;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class ScannerPermissionCallback implements PermissionListener {
    final ScannerPermissionAction parent;
    ScannerPermissionCallback(ScannerPermissionAction parent) {
        this.parent = parent;
    }
    @Override
    public void onGranted() {
        parent.activity.pickImageFromGallery();
    }
    @Override
    public void onDenied() {
        parent.activity.showToast("权限请求失败");
    }
}
