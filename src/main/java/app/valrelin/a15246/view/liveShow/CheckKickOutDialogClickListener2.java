/*
 * Debounced click listener that passes each click it accepts to the dialog's onViewClicked with
 * the clicked view, so one dialog method handles every bound view.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckKickOutDialogClickListener2 extends DebouncingOnClickListener {

    final CheckKickOutDialog$$ViewBinder binder;
    final CheckKickOutDialog dialog;

    CheckKickOutDialogClickListener2(CheckKickOutDialog$$ViewBinder binder, CheckKickOutDialog target) {
        super();
        this.binder = binder;
        this.dialog = target;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
