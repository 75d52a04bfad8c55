package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class CustomerLossContract {
    /**
     * Callbacks the loss-customer presenter drives.
     */
    interface LossView extends MvpView
    {
        void showCounts(int lossCount, int customerCount);

        /**
         * result is null when the request failed. isRefresh is the flag the load was started with.
         */
        void showList(FcyCustomerListBean result, boolean isRefresh);

        /**
         * Receives the target star status and the row position passed to markCustomer.
         */
        void showMarkResult(int star, int position);

    }

}
