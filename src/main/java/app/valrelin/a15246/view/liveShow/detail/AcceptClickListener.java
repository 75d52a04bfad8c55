package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
  private final LiveShowTaskDetailActivity activity;

  AcceptClickListener(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The accept status is sent with an empty reason, because only a refusal carries one.
   */
  @Override public void onClick(View view) {
    ((LiveTaskDetailPresenter) activity.getPresenter()).updateTaskStatus(activity.liveId, LiveShowTaskDetailActivity.ACTION_ACCEPT, "");
  }
}
