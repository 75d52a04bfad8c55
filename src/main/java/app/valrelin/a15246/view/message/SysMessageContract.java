/*
 * Declares the view callbacks for reminder settings: showing the loaded settings, the reply
 * message of a save, a load error and a save failure.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.message.MySysmessageInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface SysMessageContract {

    interface MessageRemindView extends MvpView {
        void showSysMessages(MySysmessageInfoBean sysMessage);

        void showReadStatus(String msg);

        void showError(String msg);

        void showSendFailure(String msg);
    }
}
