package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
  private final LiveShowTaskDetailActivity activity;

  AcceptClickListener(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Status 1 accepts the task. The reason is sent empty because only a refusal carries one.
   */
  @Override public void onClick(View view) {
    ((LiveTaskDetailPresenter) activity.getPresenter()).updateTaskStatus(activity.liveId, 1, "");
  }
}
