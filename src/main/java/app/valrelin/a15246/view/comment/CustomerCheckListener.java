/*
 * Click handler for a customer row checkbox in the blacklist picker. It copies the box's checked
 * state onto the customer bean, adjusts the activity's selectedCount, and shows the new count in
 * the title.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;
import android.widget.CheckBox;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

class CustomerCheckListener implements View.OnClickListener {
    final BlackListCustomerAddActivity.CustomerAdapter adapter;
    final CheckBox checkBox;
    final CustomerBean customer;

    CustomerCheckListener(BlackListCustomerAddActivity.CustomerAdapter adapter, CheckBox checkBox, CustomerBean customer) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.customer = customer;
    }

    @Override
    public void onClick(View view) {
        // When this listener sits on the CheckBox itself, Android has toggled it before onClick
        // runs, so isChecked is the new state; for example, checking a third box raises the count
        // from 2 to 3.
        if (checkBox.isChecked()) {
            checkBox.setChecked(true);
            customer.setCheck(true);
            adapter.activity.selectedCount++;
        } else {
            checkBox.setChecked(false);
            customer.setCheck(false);
            adapter.activity.selectedCount--;
        }

        adapter.activity.titleTv.setText("选择顾客(" + adapter.activity.selectedCount + "人)");
    }
}
