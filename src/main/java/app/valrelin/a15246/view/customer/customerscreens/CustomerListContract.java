/*
 * Declares the callbacks that CustomerListPresenter's subscribers make on the view: a loaded page,
 * a finished removal and a saved tag change.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class CustomerListContract {
    interface CustomerListView extends MvpView {
        /**
         * bean is null when the load request failed.
         */
        void showCustomers(FcyCustomerListBean bean, boolean refresh);

        void onOperationDone();

        void onTagChanged();
    }
}
