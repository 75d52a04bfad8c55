/*
 * View callbacks the fast-reply presenter reports to: a send success, or an error message.
 */
package app.valrelin.sales.view.send;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface FastReplyContract {
    interface FastReplyView extends MvpView {
        void showSendSuccess();
        void showError(String errMsg);
    }
}
