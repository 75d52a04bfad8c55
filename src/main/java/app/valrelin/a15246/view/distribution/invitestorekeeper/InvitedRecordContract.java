/*
 * Declares the callbacks a presenter uses to hand invited records, or the end of a load, back to
 * InvitedStorekeeperRecordActivity.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import app.valrelin.a15246.model.javabean.distribution.InvitedStorekeeperRecordBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

public class InvitedRecordContract {
    interface RecordView extends BaseView {
        void showRecords(boolean isRefresh,InvitedStorekeeperRecordBean invitedStorekeeperRecordBean);
        void onLoadFinished();
    }
}
