/*
 * Passes each click that survives the debounce to the explain dialog's onViewClicked, which takes
 * no argument, so the clicked view is not handed on.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionExplainClickListener extends DebouncingOnClickListener {
  final CommissionExplainDialog$$ViewBinder binder;
  final CommissionExplainDialog dialog;

  CommissionExplainClickListener(CommissionExplainDialog$$ViewBinder binder,
      CommissionExplainDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    this.dialog.onViewClicked();
  }
}
