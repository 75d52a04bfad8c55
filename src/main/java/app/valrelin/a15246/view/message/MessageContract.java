package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

/**
 * The chat list: each conversation is shown as its customer.
 */
public interface MessageContract {

    interface View2 extends MvpView {
        void showConversations(List<CustomerBean> list);

        void showLoadError();
    }
}
