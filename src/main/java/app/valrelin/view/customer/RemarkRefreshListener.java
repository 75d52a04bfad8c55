package app.valrelin.view.customer;

class RemarkRefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final RemarkMessageActivity activity;

    RemarkRefreshListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Passes true, the refresh flag, to the activity's loader.
        activity.loadRemarks(true);
    }
}
