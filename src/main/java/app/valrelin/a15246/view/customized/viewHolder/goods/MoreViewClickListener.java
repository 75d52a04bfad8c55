/*
 * Debounced click listener for a HorizontalViewHolder.MoreViewHolder; each click it lets through
 * calls the holder's no-argument onViewClicked, so the clicked view itself is not passed on.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreViewClickListener extends DebouncingOnClickListener {
  final HorizontalViewHolder$MoreViewHolder$$ViewBinder binder;
  final HorizontalViewHolder.MoreViewHolder holder;
  MoreViewClickListener(
      HorizontalViewHolder$MoreViewHolder$$ViewBinder binder, HorizontalViewHolder.MoreViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked();
  }
}
