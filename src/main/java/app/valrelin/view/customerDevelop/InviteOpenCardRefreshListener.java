package app.valrelin.view.customerDevelop;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class InviteOpenCardRefreshListener implements d {
    final InviteOpenCardActivity activity;

    InviteOpenCardRefreshListener(InviteOpenCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the activity to reload records as a refresh, with isRefresh set to true.
     */
    @Override
    public void a_(h refreshLayout) {
        activity.requestRecords(true);
    }
}
