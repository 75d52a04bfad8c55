/*
 * Validates the upgrade form when submit is pressed and starts the request once every field is
 * filled.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import rx.functions.Action1;

class CustomerUpgradeValidateAction implements Action1 {
  final CustomerUpgradeActivity activity;

  CustomerUpgradeValidateAction(CustomerUpgradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object nothing) {
    handleSubmit((Void) nothing);
  }

  public void handleSubmit(Void nothing) {
    // The trimmed inputs are stored on the activity first, because the submit action reads these
    // fields when it runs.
    activity.customerName = activity.etName.getText().toString().trim();
    activity.mobile = activity.etMobile.getText().toString().trim();
    activity.reason = activity.etReason.getText().toString().trim();
    // Checks run in order and stop at the first empty field; with a name filled but no mobile,
    // only the mobile prompt shows.
    if (StringUtils.isEmpty(activity.customerName)) {
      ToastUtil.showToast(activity, "请输入顾客姓名！");
    } else if (StringUtils.isEmpty(activity.mobile)) {
      ToastUtil.showToast(activity, "请输入手机号码！");
    } else if (StringUtils.isEmpty(activity.selectedLevel)) {
      ToastUtil.showToast(activity, "请选择申请等级！");
    } else if (StringUtils.isEmpty(activity.reason)) {
      ToastUtil.showToast(activity, "请填写申请理由！");
    } else {
      // isSubmitting blocks a second request until the submit subscriber clears it after a
      // failure.
      if (!activity.isSubmitting) {
        activity.isSubmitting = true;
        activity.applyUpgrade();
      }
    }
  }
}
