/*
 * Callbacks the detail presenter makes into its view: the loaded task, the address of an uploaded
 * cover, and the status of a finished accept or refusal.
 */
package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class LiveTaskDetailContract {
    interface TaskView extends MvpView {
        void onActionResult(int action);

        void onTaskLoaded(LiveTaskBean task);

        void onCoverUploaded(String coverUrl);
    }
}
