/*
 * Debounced click listener that SingleGoodCarouseHolder$$ViewBinder attaches to the goods_more
 * view; each click it lets through calls the holder's onViewClicked.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarouselBinderClickListener extends DebouncingOnClickListener {
  final SingleGoodCarouseHolder$$ViewBinder binder;
  final SingleGoodCarouseHolder holder;
  CarouselBinderClickListener(
      SingleGoodCarouseHolder$$ViewBinder binder, SingleGoodCarouseHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that the debouncing base class lets through.
    holder.onViewClicked();
  }
}
