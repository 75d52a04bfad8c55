/*
 * Callbacks the presenter uses to push presence, customer details and a fetched IM token into the
 * conversation screen.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface ConversationContract {
    interface ConversationView extends MvpView {
        void showPresence(String presence);

        void showCustomerInfo(CustomerInfoBean customer);

        void showUserToken(String token);
    }
}
