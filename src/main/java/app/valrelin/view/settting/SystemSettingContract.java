/*
 * Declares the callbacks the settings presenter and its subscribers use to report contact info,
 * comment-switch saves, version checks and messages back to the settings screen.
 */
package app.valrelin.view.settting;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

public interface SystemSettingContract {
    interface SystemSettingView extends MvpView {
        void onContactInfoLoaded(HttpResult result);

        void showToast(String message);

        void onCommentSwitchSaved(int state);

        void onCommentSwitchFailed(String message);

        void onVersionInfoLoaded(HttpResult result);

        void onVersionInfoFailed();

    }
}
