/*
 * MVP contract for the live show screen: the view receives task pages and history pages, each with
 * a refresh flag for a reset page index, plus a call for a failed load.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface LiveShowTaskContract {

    interface View2 extends MvpView {
        void showTasks(boolean refresh, LiveShowTaskRespose response);

        void showError();

        void showHistory(boolean refresh, LiveShowHistoryResponse response);
    }
}
