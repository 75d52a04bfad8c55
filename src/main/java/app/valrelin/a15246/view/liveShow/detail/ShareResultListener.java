/*
 * Handles the result of sharing a task from the detail page. Only result code 3 has an effect, a
 * toast saying the link was copied, shown with the application context; every other code is
 * ignored.
 */
package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.core.App;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class ShareResultListener implements ShareCallback {
  private final LiveShowTaskDetailActivity activity;

  ShareResultListener(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onShareResult(int resultCode, Platform platform) {
    switch (resultCode) {
      case 3:
        ToastUtil.show(App.getInstance(), "链接已复制");
        break;
      default:
        break;
    }
  }
}
