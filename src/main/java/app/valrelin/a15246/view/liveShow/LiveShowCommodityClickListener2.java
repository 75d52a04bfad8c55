/*
 * Another debounced listener bound to the commodity activity. It forwards its view's clicks to the
 * same onViewClicked handler, which tells views apart by the view passed.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowCommodityClickListener2 extends DebouncingOnClickListener {
    final LiveShowCommodityActivity$$ViewBinder binder;

    final LiveShowCommodityActivity activity;

    LiveShowCommodityClickListener2(LiveShowCommodityActivity$$ViewBinder binder, LiveShowCommodityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
