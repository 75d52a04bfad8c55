/*
 * Posts the string event "ShareCopy" on the default EventBus when a share result has type 3; all
 * other types and the platform are ignored.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

import org.greenrobot.eventbus.EventBus;

class ShareCopyListener implements ShareCallback {
  final StreamingBottomView view;

  ShareCopyListener(StreamingBottomView view) {
    this.view = view;
  }

  @Override
  public void onShareResult(int type, Platform platform) {
    // 点击了复制链接
    if(type == 3){
      EventBus.getDefault().post("ShareCopy");
    }
  }
}
