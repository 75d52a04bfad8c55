/*
 * Click listener set during view binding that forwards the clicked view to the activity's
 * onViewClicked; the debouncing base class drops clicks that arrive in rapid succession.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorekeeperInfoBinderClickListener extends DebouncingOnClickListener {
    final StorekeeperInfoActivity$$ViewBinder binder;
    final StorekeeperInfoActivity activity;

    StorekeeperInfoBinderClickListener(StorekeeperInfoActivity$$ViewBinder binder, StorekeeperInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
