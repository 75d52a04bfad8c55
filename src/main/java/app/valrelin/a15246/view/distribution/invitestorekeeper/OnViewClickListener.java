/*
 * Forwards debounced clicks on the filter text to the activity's onViewClick. The debouncing base
 * class drops repeat clicks that arrive too soon after one it has handled.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnViewClickListener extends DebouncingOnClickListener {
    final InvitedStorekeeperRecordActivity$$ViewBinder binder;
    final InvitedStorekeeperRecordActivity activity;

    OnViewClickListener(InvitedStorekeeperRecordActivity$$ViewBinder viewBinder, InvitedStorekeeperRecordActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
