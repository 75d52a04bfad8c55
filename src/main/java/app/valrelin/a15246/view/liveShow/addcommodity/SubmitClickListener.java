/*
 * Passes a debounced tap on the submit button to the activity's shared click handler. The handler
 * sees the submit id and asks the presenter to save the adapter's current goods for the live id.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final LiveShowSelectedCommodityActivity$$ViewBinder binder;
    final LiveShowSelectedCommodityActivity activity;

    SubmitClickListener(LiveShowSelectedCommodityActivity$$ViewBinder liveShowSelectedCommodityActivity$$ViewBinder, LiveShowSelectedCommodityActivity liveShowSelectedCommodityActivity) {
        binder = liveShowSelectedCommodityActivity$$ViewBinder;
        activity = liveShowSelectedCommodityActivity;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
