/*
 * Third debounced commodity listener. It hands clicks on its bound view to the activity's
 * onViewClicked, like the other commodity listeners, so quick repeat taps are filtered out.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowCommodityClickListener3 extends DebouncingOnClickListener {
    final LiveShowCommodityActivity$$ViewBinder binder;

    final LiveShowCommodityActivity activity;

    LiveShowCommodityClickListener3(LiveShowCommodityActivity$$ViewBinder binder, LiveShowCommodityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
