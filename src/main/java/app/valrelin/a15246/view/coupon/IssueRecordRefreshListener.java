/*
 * Pull-to-refresh hook for the issue record screen: each refresh asks the activity's presenter to
 * load records with refresh set to true, and the cast requires that presenter to be an
 * IssueRecordPresenter.
 */
package app.valrelin.a15246.view.coupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class IssueRecordRefreshListener implements OnRefreshListener {
    final IssueRecordActivity activity;

    IssueRecordRefreshListener(IssueRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((IssueRecordPresenter) this.activity.getPresenter()).loadRecords(true);
    }
}
