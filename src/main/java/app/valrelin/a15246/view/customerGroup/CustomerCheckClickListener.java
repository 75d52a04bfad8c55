/*
 * Copies a row's checkbox state into its bean and into the activity's selectedCustomers map, which
 * is keyed by customer id and survives list reloads.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;
import android.widget.CheckBox;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

class CustomerCheckClickListener implements View.OnClickListener {

  final CustomersAddActivity.CustomerAdapter adapter;
  final CheckBox checkBox;
  final CustomerBean customer;

  CustomerCheckClickListener(CustomersAddActivity.CustomerAdapter adapter, CheckBox checkBox, CustomerBean customer) {

    this.adapter = adapter;
    this.checkBox = checkBox;
    this.customer = customer;
  }

  @Override
  public void onClick(View v) {
    if (checkBox.isChecked()) {
      checkBox.setChecked(true);
      customer.setCheck(true);
      adapter.activity.selectedCustomers.put(customer.getCustomerId(), customer);
    } else {
      checkBox.setChecked(false);
      customer.setCheck(false);
      // Unchecking keeps the map entry and only clears its flag. The list reload restores ticks
      // only from entries whose isCheck is true, so this row comes back unticked.
      if (adapter.activity.selectedCustomers.containsKey(customer.getCustomerId())) {
        adapter.activity.selectedCustomers.get(customer.getCustomerId()).setCheck(false);
      }
    }
  }
}
