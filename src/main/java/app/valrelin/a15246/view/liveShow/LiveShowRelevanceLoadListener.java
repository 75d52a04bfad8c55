/*
 * Passes a header tap from LiveShowRelevanceAdapter on to the adapter's listener as
 * showRelevanceDialog; when no listener is set, the tap is ignored.
 */
package app.valrelin.a15246.view.liveShow;

class LiveShowRelevanceLoadListener implements LiveShowRelevanceAdapter.HeadClickListener {
  final LiveShowRelevanceAdapter adapter;

  LiveShowRelevanceLoadListener(LiveShowRelevanceAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onHeadClick() {
    if (adapter.listener != null)
      adapter.listener.showRelevanceDialog();
  }
}
