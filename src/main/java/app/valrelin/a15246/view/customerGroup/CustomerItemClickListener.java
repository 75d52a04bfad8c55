/*
 * Opens the customer info page for one row's customer from the adapter's owning activity, passing
 * the customer id as an int together with the customer's name.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.config.PageNavigator;

class CustomerItemClickListener implements View.OnClickListener {

  final CustomersAddActivity.CustomerAdapter adapter;
  final CustomerBean customer;

  CustomerItemClickListener(CustomersAddActivity.CustomerAdapter adapter, CustomerBean customer) {

    this.adapter = adapter;
    this.customer = customer;
  }

  @Override
  public void onClick(View v) {
    PageNavigator.openCustomerInfo(adapter.activity, Integer.valueOf(customer.getCustomerId()).intValue(), customer.getCustomerName());
  }
}
