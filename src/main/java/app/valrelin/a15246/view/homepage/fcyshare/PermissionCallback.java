/*
 * Reacts to a permission request made for MakePosterActivity: a grant opens the activity's
 * headChooser, and a denial shows a toast saying the permission request failed.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class PermissionCallback implements PermissionListener {
  final MakePosterActivity activity;

  PermissionCallback(MakePosterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    activity.headChooser.show();
  }

  @Override
  public void onDenied() {
    activity.showToast("权限请求失败");
  }
}
