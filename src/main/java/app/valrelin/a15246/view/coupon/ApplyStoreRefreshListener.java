package app.valrelin.a15246.view.coupon;

/**
 * Forwards each refresh callback to ApplyStoreActivity.refresh.
 */
class ApplyStoreRefreshListener implements com.scwang.smartrefresh.layout.f.d {

    final ApplyStoreActivity activity;

    ApplyStoreRefreshListener(ApplyStoreActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.refresh();
    }
}
