/*
 * Debounced listener that forwards each click it lets through, with the clicked view, to the
 * HorizontalViewHolder.ViewHolder's onViewClicked(View).
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HorizontalViewTapListener extends DebouncingOnClickListener {
  final HorizontalViewHolder$ViewHolder$$ViewBinder binder;
  final HorizontalViewHolder.ViewHolder holder;
  HorizontalViewTapListener(
      HorizontalViewHolder$ViewHolder$$ViewBinder binder, HorizontalViewHolder.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The view argument is passed on unchanged so the holder sees which view was tapped.
    holder.onViewClicked(view);
  }
}
