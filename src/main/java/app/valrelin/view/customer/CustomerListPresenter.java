/*
 * Loads pages of seven-day customers. A refresh resets paging first; then an Observable built on
 * CustomerListOnSubscribe runs the request, bound to the activity lifecycle, and
 * CustomerListSubscriber delivers the result to the view.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CustomerListPresenter extends BasePresenter<CustomerListContract.CustomerListView> {
	public CustomerListPresenter(Context context) {
		super(context);
	}
	
	public void loadCustomers(boolean isRefresh) {
		if (isRefresh) {
			resetPage();
		}
		// mContext is cast to RxAppCompatActivity for lifecycle binding, so the presenter must be
		// created with such an activity.
		Observable.unsafeCreate(new CustomerListOnSubscribe(this))
				.compose(LifecycleTransformers.bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
				.subscribe(new CustomerListSubscriber(this, getView(), isRefresh));
	}
	
	@Override
	public void destroy() {
	
	}
}
