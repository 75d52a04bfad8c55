/*
 * Passes a debounced tap on a selected row's delete icon to that row's holder. The holder reads
 * the row position from the icon's tag and hands it to the adapter's delete listener. The holder's
 * view binder creates one of these listeners per holder.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectedDeleteClickListener extends DebouncingOnClickListener {
    final LiveShowCommodityRecyclerAdapter$SelectedViewHolder$$ViewBinder binder;
    final LiveShowCommodityRecyclerAdapter.SelectedViewHolder holder;

    SelectedDeleteClickListener(LiveShowCommodityRecyclerAdapter$SelectedViewHolder$$ViewBinder liveShowCommodityRecyclerAdapter$SelectedViewHolder$$ViewBinder, LiveShowCommodityRecyclerAdapter.SelectedViewHolder selectedViewHolder) {
        binder = liveShowCommodityRecyclerAdapter$SelectedViewHolder$$ViewBinder;
        holder = selectedViewHolder;
    }

    @Override
    public void doClick(View paramView) {
        holder.onViewClicked();
    }
}
