/*
 * Reacts to the permission request result: when the permission is granted it shows the activity's
 * image uploader, and when it is denied it shows a toast instead.
 */
package app.valrelin.a15246.view.microshop;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class MicroShopPermissionCallback implements PermissionListener {
    final MicroShopSignsActivity target;
    
    MicroShopPermissionCallback(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void onDenied() {
        this.target.showToast("权限请求失败");
    }
    
    @Override
    public void onGranted() {
        this.target.imageUploader.show();
    }
}
