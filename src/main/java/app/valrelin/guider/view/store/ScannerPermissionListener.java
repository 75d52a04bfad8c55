/*
 * Handles the permission result for live scanning: when granted it shows the scan view, starts the
 * camera, shows the scan frame and starts recognition after the activity's scanDelay; when denied
 * it only shows a toast.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class ScannerPermissionListener implements PermissionListener {
    final ScannerCameraActivity activity;
    ScannerPermissionListener(ScannerCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGranted() {
        activity.mScanView.setVisibility(View.VISIBLE);
        activity.mScanView.startCamera();
        activity.mScanView.showScanRect();
        activity.mScanView.startSpotDelay(activity.scanDelay);
    }
    @Override
    public void onDenied() {
        activity.showToast("权限请求失败");
    }
}
