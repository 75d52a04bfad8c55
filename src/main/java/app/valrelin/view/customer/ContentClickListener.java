/*
 * Click listener that hands the customer captured when the row was bound to the adapter's action
 * listener as a content click.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

class ContentClickListener implements View.OnClickListener {
	final CustomerListAdapter adapter;
	final CustomerBean bean;
	
	ContentClickListener(CustomerListAdapter adapter, CustomerBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(final View v) {
		// The action listener is read at click time, so setActionListener must have run before any
		// row is tapped.
		adapter.actionListener.onContentClick(bean);
	}
}
