package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class InvitedStorekeeperPresenter extends BasePresenter<InvitedRecordContract.RecordView> {
    public InvitedStorekeeperPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    /**
     * Passing true restarts from the first page; false requests whatever page index the last
     * successful load left behind.
     */
    public void loadRecords(boolean isRefresh, String dateType, String yearIndex, String dateIndex) {
        if (isRefresh) {
            resetPage();
        }
        // The callback's loading flag is always false here, and isRefresh is passed on as its
        // refresh flag.
        GuiderApi.getInstance().getGuiderInviteGuiderList(getIndexPage(), getPageSize(), dateType, yearIndex, dateIndex, new InvitedStorekeeperCallback(this, mContext, false, isRefresh));
    }
}
