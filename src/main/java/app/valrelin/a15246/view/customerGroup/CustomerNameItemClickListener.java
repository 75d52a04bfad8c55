/*
 * Opens a chat with the tapped customer, using the customer id prefixed with "ldy_" as the target,
 * so id 42 becomes "ldy_42".
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

class CustomerNameItemClickListener implements AdapterView.OnItemClickListener {
  final CustomerNameListActivity activity;

  CustomerNameItemClickListener(CustomerNameListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The adapter is read at position - 1, so the row at position 1 gives item 0.
    CustomerBean customerBean =
        (CustomerBean) activity.adapter.getItem(position - 1);
    if (customerBean != null) {
      RongCloudManager.getInstance().openChat(activity, "ldy_" + customerBean.getCustomerId());
    }
  }
}
