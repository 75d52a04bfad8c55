package app.valrelin.a15246.view.distribution.invitestorekeeper;

/**
 * Pull-to-refresh always reloads from the first page with the current filter.
 */
class RefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final InvitedStorekeeperRecordActivity activity;

    RefreshListener(InvitedStorekeeperRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadRecords(true);
    }
}
