/*
 * Hides the head view's notice text. The null check covers the case where unbind cleared the field
 * before this delayed run.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

class HideNoticeRunnable implements Runnable {
  final StreamingHeadView view;

  HideNoticeRunnable(StreamingHeadView view) {
    this.view = view;
  }

  @Override
  public void run() {
    if(view.mNoticeTv != null){
      view.mNoticeTv.setVisibility(View.GONE);
    }
  }
}
