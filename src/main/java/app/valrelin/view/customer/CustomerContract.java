/*
 * Declares the view callbacks for the customer screen, which CustomerPresenter's subscribers call.
 * The shown subscribers pass 1 to every int success callback, pass the error message to
 * onOtherGuiderTagsFailed and pass parsed beans to the load callbacks.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;
import app.valrelin.a15246.model.javabean.customer.TagFromOtherGuiderBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CustomerContract {
	interface View2 extends MvpView {
		void onSetSuccess(int code);

		void onCustomerInfoLoaded(CustomerInfoBean customerInfo);

		void onCustomerTagsLoaded(NewCustomerTagBean customerTags);

		void onOtherGuiderTagsLoaded(TagFromOtherGuiderBean customerTags);

		void onOtherGuiderTagsFailed(String message);

		void onAddTagSuccess(int code);

		void onSaveSuccess(int code);
	}
}
