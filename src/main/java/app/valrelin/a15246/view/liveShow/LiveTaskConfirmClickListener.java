/*
 * Debounced click listener that forwards each click it accepts to the confirm item view's onClick,
 * letting that view handle all of its bound buttons.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveTaskConfirmClickListener extends DebouncingOnClickListener {

    final LiveTaskConfirmItemView$$ViewBinder binder;
    final LiveTaskConfirmItemView view;

    LiveTaskConfirmClickListener(LiveTaskConfirmItemView$$ViewBinder binder, LiveTaskConfirmItemView target) {
        super();
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
