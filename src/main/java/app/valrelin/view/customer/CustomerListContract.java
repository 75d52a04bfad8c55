/*
 * MVP contract for the customer list: the view either shows an error message or shows a page of
 * seven-day customers marked as a refresh or an appended page.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.Latest7DayCustomerBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CustomerListContract {
	interface CustomerListView extends MvpView {
		void showError(String s);
		
		void showCustomers(boolean isRefresh, Latest7DayCustomerBean customerBean);
	}
}
