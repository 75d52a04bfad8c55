/*
 * On pull-to-refresh, asks the fragment's presenter to reload history with loadHistory(true),
 * where the load-more listener passes false; the presenter must be a LiveShowPresenter for the
 * cast to succeed.
 */
package app.valrelin.a15246.view.liveShow;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LiveShowHistoryRefreshListener implements OnRefreshListener {
  final LiveShowHistoryFragment fragment;

  LiveShowHistoryRefreshListener(LiveShowHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    ((LiveShowPresenter) fragment.getPresenter()).loadHistory(true);
  }
}
