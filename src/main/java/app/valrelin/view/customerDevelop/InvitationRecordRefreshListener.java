package app.valrelin.view.customerDevelop;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class InvitationRecordRefreshListener implements d {

    final InvitationRecordActivity activity;

    InvitationRecordRefreshListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(h refreshlayout) {
        // A refresh passes true to loadData; the load-more listener passes false.
        activity.loadData(true);
    }
}
