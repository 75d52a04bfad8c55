/*
 * Requests the next page of offline records when the list reaches its end. Pull-to-refresh is
 * disabled first so the two loads cannot overlap.
 */
package app.valrelin.guider.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OffLineAchievementFragment fragment;

  OffLineLoadMoreListener(OffLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.mRefreshLayout.setEnableRefresh(false);
    fragment.requestData(false);
  }
}
