/*
 * When triggered, asks the scanner activity for camera and storage permissions and hands the
 * outcome to a ScannerPermissionCallback built around this action; the emitted value is ignored.
 */
package app.valrelin.guider.view.store;

import com.sylarix.androidframe.permission.PermissionGroup;

import rx.functions.Action1;

class ScannerPermissionAction implements Action1 {
    final ScannerCameraActivity activity;
    ScannerPermissionAction(ScannerCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    public void call(Object aVoid) {
        requestPermission((Void) aVoid);
    }
    public void requestPermission(Void aVoid) {
        activity.checkPermissions(new ScannerPermissionCallback(this), PermissionGroup.CAMERA, PermissionGroup.STORAGE);
    }
}
