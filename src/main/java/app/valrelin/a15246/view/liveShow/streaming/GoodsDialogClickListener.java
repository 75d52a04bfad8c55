/*
 * Sends a click that ButterKnife's debouncing base class lets through to the goods dialog's
 * no-argument onViewClicked; the clicked view is not passed on.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDialogClickListener extends DebouncingOnClickListener {
  final LiveShowGoodsDialog$$ViewBinder binder;

  final LiveShowGoodsDialog dialog;

  GoodsDialogClickListener(LiveShowGoodsDialog$$ViewBinder binder, LiveShowGoodsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onViewClicked();
  }
}
