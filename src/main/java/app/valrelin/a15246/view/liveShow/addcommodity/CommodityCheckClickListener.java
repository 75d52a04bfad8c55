/*
 * Passes a debounced tap on a normal commodity cell's picture to that row's holder. The holder's
 * view binder attaches it, so each bound holder gets its own listener tied to that holder.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityCheckClickListener extends DebouncingOnClickListener {
    final LiveShowCommodityRecyclerAdapter$ViewHolder$$ViewBinder binder;
    final LiveShowCommodityRecyclerAdapter.ViewHolder holder;

    CommodityCheckClickListener(LiveShowCommodityRecyclerAdapter$ViewHolder$$ViewBinder liveShowCommodityRecyclerAdapter$ViewHolder$$ViewBinder, LiveShowCommodityRecyclerAdapter.ViewHolder viewHolder) {
        binder = liveShowCommodityRecyclerAdapter$ViewHolder$$ViewBinder;
        holder = viewHolder;
    }

    @Override
    public void doClick(View paramView) {
        holder.onViewClicked();
    }
}
