/*
 * Callbacks that the presenter's subscribers invoke on the view: success or error with a message,
 * for the code request and for the final update.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface NewPhoneUpdateContract {

    interface NewPhoneUpdateView extends MvpView {

        void onVerifyCodeSent();

        void onVerifyCodeError(String errorMsg);

        void onUpdateSuccess();

        void onUpdateError(String errorMsg);
    }
}
