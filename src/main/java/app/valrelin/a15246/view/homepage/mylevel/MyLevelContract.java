/*
 * Defines the two callbacks that the level presenter's subscriber uses to push either data or an
 * error message to the screen.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface MyLevelContract {

    interface MyLevelView extends MvpView {

        // 权益结果回调
        void showLevel(GuiderPrivilegeHomeBean bean);

        // 提示消息回调
        void showMessage(String message);
    }
}
