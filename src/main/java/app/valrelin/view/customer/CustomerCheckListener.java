/*
 * Records a row checkbox toggle in the adapter's checkedStates under the position captured at bind
 * time, then reports it to the action listener unless select-all is in force.
 */
package app.valrelin.view.customer;

import android.widget.CompoundButton;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

class CustomerCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CustomerListAdapter adapter;
	final int position;
	final CustomerBean bean;
	
	CustomerCheckListener(CustomerListAdapter adapter, int position, CustomerBean bean) {
		this.adapter = adapter;
		this.position = position;
		this.bean = bean;
	}
	
	@Override
	public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
		// Unchecking any row ends select-all, so the change is still reported below.
		if (isChecked == false) {
			adapter.selectAll = false;
		}
		adapter.checkedStates.put(position, isChecked);
		// A check made while selectAll is still true is stored but not reported to the listener.
		if (adapter.selectAll == false) {
			com.sylarix.module.common.LogUtil.debug("isChecked == " + isChecked);
			adapter.actionListener.onCheckChanged(bean, position, isChecked);
		}
	}
}
