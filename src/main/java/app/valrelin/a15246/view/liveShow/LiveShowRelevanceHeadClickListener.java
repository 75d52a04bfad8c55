/*
 * Forwards debounced taps on the related-items list header to the header view holder's
 * onViewClicked, which takes no argument, so the tapped view is not passed on.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowRelevanceHeadClickListener extends DebouncingOnClickListener {
  final LiveShowRelevanceAdapter$HeadViewHolder$$ViewBinder binder;
  final LiveShowRelevanceAdapter.HeadViewHolder holder;

  LiveShowRelevanceHeadClickListener(LiveShowRelevanceAdapter$HeadViewHolder$$ViewBinder binder,
      LiveShowRelevanceAdapter.HeadViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked();
  }
}
