/*
 * Confirm handler of the group-name dialog. It checks the typed name, then asks the server to put
 * the chosen customers into a new static group, and CustomersAddSuccessCallback handles the reply.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.toast.ToastUtil;

class CustomersAddConfirmListener implements View.OnClickListener {
  final CustomersAddActivity activity;
  final EditDialog dialog;
  final String customerIds;

  CustomersAddConfirmListener(CustomersAddActivity activity, EditDialog dialog,
      String customerIds) {
    this.activity = activity;
    this.dialog = dialog;
    this.customerIds = customerIds;
  }

  @Override public void onClick(View v) {
    String text = dialog.getText();
    // Only null and the empty string are rejected; the text is sent untrimmed.
    if (text == null || text.equals("")) {
      ToastUtil.show(activity, "请输入分组名");
      return;
    }
    activity.showLoading();
    // "0" goes in the group-id slot next to the name, the same shape that createStaticGroup uses
    // for a new group.
    GuiderApi.getInstance()
        .addCustomerToStaticGroup(AppPrefs.cachedGuider.getGuiderId(), "0", text, customerIds,
            new CustomersAddSuccessCallback(this, activity));
  }
}
