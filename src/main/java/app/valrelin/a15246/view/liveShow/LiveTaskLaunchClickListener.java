/*
 * Debounced click listener that forwards each click it accepts to the launch item view's onClick
 * for any of its bound views.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveTaskLaunchClickListener extends DebouncingOnClickListener {

    final LiveTaskLauchItemView$$ViewBinder binder;
    final LiveTaskLauchItemView view;

    LiveTaskLaunchClickListener(LiveTaskLauchItemView$$ViewBinder binder, LiveTaskLauchItemView target) {
        super();
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
