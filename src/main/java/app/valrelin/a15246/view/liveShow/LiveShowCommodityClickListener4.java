/*
 * Fourth debounced commodity listener. Clicks on its bound view go to the activity's onViewClicked
 * handler, with repeated rapid clicks dropped by the ButterKnife base class.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShowCommodityClickListener4 extends DebouncingOnClickListener {
    final LiveShowCommodityActivity$$ViewBinder binder;

    final LiveShowCommodityActivity activity;

    LiveShowCommodityClickListener4(LiveShowCommodityActivity$$ViewBinder binder, LiveShowCommodityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
