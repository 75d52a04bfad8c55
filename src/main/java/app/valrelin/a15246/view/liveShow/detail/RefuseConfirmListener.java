package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import com.sylarix.androidframe.common.text.StringUtils;

class RefuseConfirmListener implements View.OnClickListener {
  private final LiveShowTaskDetailActivity activity;

  RefuseConfirmListener(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    String reason = activity.refuseDialog.getText();
    // An empty reason only shows a toast and leaves the dialog open. Otherwise the refuse status
    // is sent together with the reason.
    if (StringUtils.isEmpty(reason)) activity.showToast("请输入原因");
    else ((LiveTaskDetailPresenter) activity.getPresenter()).updateTaskStatus(activity.liveId, LiveShowTaskDetailActivity.ACTION_REJECT, reason);
  }
}
