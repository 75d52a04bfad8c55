/*
 * When the history list asks for more rows, calls the fragment's presenter with
 * loadHistory(false), while the refresh listener passes true; getPresenter must return a
 * LiveShowPresenter or the cast fails.
 */
package app.valrelin.a15246.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveShowHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final LiveShowHistoryFragment fragment;

  LiveShowHistoryLoadMoreListener(LiveShowHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    ((LiveShowPresenter) fragment.getPresenter()).loadHistory(false);
  }
}
