/*
 * Handles the storage-permission result for PosterDialog.showWithPermission. When granted, it
 * shows the poster with the content and type captured at request time. When denied, it only shows
 * a failure toast.
 */
package app.valrelin.a15246.view.poster;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.listener.PermissionListener;

import welrevio.umengcenter.share.ShareContent;

class PermissionCallback implements PermissionListener {

    final PosterDialog dialog;
    final ShareContent shareBean;
    final int type;

    PermissionCallback(PosterDialog dialog, ShareContent content, int type) {
        this.dialog = dialog;
        shareBean = content;
        this.type = type;
    }

    @Override
    public void onGranted() {
        dialog.showPoster(shareBean, type);
    }

    @Override
    public void onDenied() {
        ToastUtil.showToast(dialog.context, "权限请求失败");
    }
}
