package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

/**
 * Pull-to-refresh reloads the whole detail through loadData.
 */
class DynamicDetailRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final DynamicDetailActivity activity;

    DynamicDetailRefreshListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadData();
    }
}
