/*
 * Forwards a right-menu tap to the adapter's action listener with the bound customer and the
 * holder's position read at click time, so rows that moved since binding report their current
 * position.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.chad.library.adapter.base.BaseViewHolder;

class RightMenuClickListener implements View.OnClickListener {
	final CustomerListAdapter adapter;
	final CustomerBean bean;
	final BaseViewHolder holder;
	
	RightMenuClickListener(CustomerListAdapter adapter, CustomerBean bean, BaseViewHolder holder) {
		this.adapter = adapter;
		this.bean = bean;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		adapter.actionListener.onRightMenuClick(bean, holder.getAdapterPosition());
	}
}
