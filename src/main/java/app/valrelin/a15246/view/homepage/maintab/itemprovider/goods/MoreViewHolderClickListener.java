/*
 * Holds MoreViewHolder and its ButterKnife view binder. DebouncingOnClickListener drops repeat
 * clicks that arrive before the previous one is handled, then doClick calls holder.onViewClicked()
 * with no arguments.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreViewHolderClickListener extends DebouncingOnClickListener {
    final GoodsHorizontalItemProvider$MoreViewHolder$$ViewBinder binder;
    final GoodsHorizontalItemProvider.MoreViewHolder holder;

    MoreViewHolderClickListener(GoodsHorizontalItemProvider$MoreViewHolder$$ViewBinder
            binder, GoodsHorizontalItemProvider.MoreViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
