/*
 * Debounced click listener holding GoodsHorizontalItemProvider.ViewHolder and its ButterKnife view
 * binder. DebouncingOnClickListener drops repeat clicks until the previous one is handled, then
 * doClick passes the clicked view to holder.onViewClicked.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewHolderFirstClickListener extends DebouncingOnClickListener {
    final GoodsHorizontalItemProvider$ViewHolder$$ViewBinder binder;
    final GoodsHorizontalItemProvider.ViewHolder holder;

    ViewHolderFirstClickListener(GoodsHorizontalItemProvider$ViewHolder$$ViewBinder binder,
                                 GoodsHorizontalItemProvider.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
