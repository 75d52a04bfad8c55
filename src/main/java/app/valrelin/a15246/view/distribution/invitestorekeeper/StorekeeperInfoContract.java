/*
 * Defines the view side of the info screen, which is a single callback that displays the loaded
 * info.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class StorekeeperInfoContract {

    interface StorekeeperInfoView extends MvpView {
        void showInfo(MyInfoBean bean);
    }
}
