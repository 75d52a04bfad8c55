/*
 * Acts on the storage or camera permission result for the poster. On grant it opens the activity's
 * poster chooser; on denial it shows a failure toast.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.permission.listener.PermissionListener;

/**
 * <p>权限获取回调</p>
 */
class PosterPermissionCallback implements PermissionListener {

    final MakePosterActivity activity;

    PosterPermissionCallback(MakePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.posterChooser.show();
    }

    @Override
    public void onDenied() {
        activity.showToast("权限请求失败");
    }
}
