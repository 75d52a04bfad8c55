/*
 * Triggers a refresh load of InvitationRecordActivity by calling loadData(true) when the refresh
 * layout reports a pull-to-refresh.
 */
package app.valrelin.view.customerDevelop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InvitationRecordRefreshListener implements OnRefreshListener {

    final InvitationRecordActivity activity;

    InvitationRecordRefreshListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
