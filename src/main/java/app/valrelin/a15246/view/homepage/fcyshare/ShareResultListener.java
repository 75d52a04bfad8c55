/*
 * Turns a share result code into a toast on the activity's context. Code 0 shows a success
 * message, 1 a failure message, and 2 a cancelled message; any other code shows nothing.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class ShareResultListener implements ShareCallback {
  final MakePosterActivity activity;

  ShareResultListener(MakePosterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShareResult(int resultCode, Platform platform) {
    switch (resultCode) {
      case 0:
        ToastUtil.show(activity.context, "分享成功");
        break;
      case 1:
        ToastUtil.show(activity.context, "分享失败");
        break;
      case 2:
        ToastUtil.show(activity.context, "取消分享");
        break;
    }
  }
}
