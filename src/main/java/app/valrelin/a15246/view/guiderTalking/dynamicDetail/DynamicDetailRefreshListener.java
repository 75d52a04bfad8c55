/*
 * Connects the SmartRefreshLayout pull-to-refresh gesture to the activity, so pulling down on the
 * detail page calls the activity's own loadData.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

class DynamicDetailRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final DynamicDetailActivity activity;

    DynamicDetailRefreshListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadData();
    }
}
