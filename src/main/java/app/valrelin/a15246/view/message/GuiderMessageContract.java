/*
 * Declares the callbacks that GuiderMessagePresenter and its subscribers drive on the guider
 * message screen. They cover a page of messages with a flag for clearing earlier ones, customer
 * details or their fallback, a deleted remind with its list position, and errors.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;
import app.valrelin.a15246.model.javabean.message.GuiderMsgListRequest;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface GuiderMessageContract {

    interface GuiderMessageView extends MvpView {
        void showGuiderMessages(GuiderMsgListRequest msgList, boolean needClearCache);

        void showCustomerInfo(CustomerBean customerBean);

        void showRemindDeleted(GuiderMessageRemindBean remindBean, int position, String msg);

        void showError(String msg);

        void showCustomerFallback(CustomerBean customerBean);
    }
}
