/*
 * Routes debounced taps on views bound in LiveShowRelevanceActivity to its onViewClicked, passing
 * the tapped view along unchanged; the binder reference is only stored.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowRelevanceClickListener extends DebouncingOnClickListener {
  final LiveShowRelevanceActivity$$ViewBinder binder;
  final LiveShowRelevanceActivity activity;

  LiveShowRelevanceClickListener(LiveShowRelevanceActivity$$ViewBinder binder, LiveShowRelevanceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
