/*
 * Completes the upgrade submission. On success it announces the result and closes the page; on
 * failure it shows a tip and allows submitting again.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import org.greenrobot.eventbus.EventBus;

class CustomerUpgradeSubmitSubscriber extends RequestSubscriber {
  final CustomerUpgradeActivity activity;

  CustomerUpgradeSubmitSubscriber(CustomerUpgradeActivity activity, BaseView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void _onNext(Object result) {
    handleSubmitSuccess((String) result);
  }

  public void handleSubmitSuccess(String result) {
    // The event goes out on the default EventBus before the page closes, and the submit button is
    // disabled against another tap.
    EventBus.getDefault().post(new EmptyMarkerTwo());
    ToastUtil.showTip(activity, "申请已提交，等待审核！");
    activity.tvSubmit.setEnabled(false);
    Intent intent = new Intent();
    intent.putExtra("applySuccess", true);
    // Result code 4, with applySuccess set to true, goes back to the caller.
    activity.setResult(4, intent);
    activity.finishPage();
  }

  @Override
  public void _onError(Throwable throwable) {
    ToastUtil.showTip(activity, "提交申请失败!");
    // Clearing the flag lets the validate action send a new request. On success the flag stays
    // set, because the page closes.
    activity.isSubmitting = false;
  }
}
