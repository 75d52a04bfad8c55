package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener the small-picture row binder installs on the click area; rapid repeat taps are
 * dropped before the holder's onViewClicked runs.
 */
class StoreNewsViewHolderClickListener extends DebouncingOnClickListener {
    final StoreNewsWithSmallPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder binder;
    final StoreNewsWithSmallPicItemProvider.StoreAdapter.MViewHolder holder;

    StoreNewsViewHolderClickListener(StoreNewsWithSmallPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder binder,
            StoreNewsWithSmallPicItemProvider.StoreAdapter.MViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
