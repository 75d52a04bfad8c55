/*
 * Pull-to-refresh on the activity's refresh layout asks for the records again through
 * requestRecords(true).
 */
package app.valrelin.view.customerDevelop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InviteOpenCardRefreshListener implements OnRefreshListener {
    final InviteOpenCardActivity activity;

    InviteOpenCardRefreshListener(InviteOpenCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.requestRecords(true);
    }
}
