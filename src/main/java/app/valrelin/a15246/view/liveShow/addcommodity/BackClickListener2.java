/*
 * Passes a debounced tap on the activity's back button to the activity's shared click handler. The
 * view binder creates this listener, and the handler tells the back and submit buttons apart by
 * view id.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
    final LiveShowSelectedCommodityActivity$$ViewBinder binder;
    final LiveShowSelectedCommodityActivity activity;

    BackClickListener2(LiveShowSelectedCommodityActivity$$ViewBinder liveShowSelectedCommodityActivity$$ViewBinder, LiveShowSelectedCommodityActivity liveShowSelectedCommodityActivity) {
        binder = liveShowSelectedCommodityActivity$$ViewBinder;
        activity = liveShowSelectedCommodityActivity;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
