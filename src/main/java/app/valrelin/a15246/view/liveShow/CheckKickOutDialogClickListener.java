/*
 * Forwards debounced taps on a CheckKickOutDialog view to the dialog's onViewClicked with the
 * tapped view, keeping the binder that created it; ButterKnife's base class drops repeat taps
 * before doClick runs.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckKickOutDialogClickListener extends DebouncingOnClickListener {
  final CheckKickOutDialog$$ViewBinder binder;
  final CheckKickOutDialog dialog;

  CheckKickOutDialogClickListener(CheckKickOutDialog$$ViewBinder binder, CheckKickOutDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
