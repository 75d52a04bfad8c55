/*
 * Pull-to-refresh handler that asks the offline fragment to reload data, passing true as its
 * refresh flag.
 */
package app.valrelin.guider.view.achievement;

class OffLineRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final OffLineAchievementFragment fragment;

  OffLineRefreshListener(OffLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    fragment.requestData(true);
  }
}
