/*
 * Click listener that the big-picture holder's view binder attaches to click_layout. ButterKnife's
 * debouncing base class filters rapid repeat taps, and each tap that gets through is forwarded to
 * the holder's onViewClicked.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigPicBinderClickListener extends DebouncingOnClickListener {
    final StoreNewsWithBigPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder binder;
    final StoreNewsWithBigPicItemProvider.StoreAdapter.MViewHolder holder;

    BigPicBinderClickListener(StoreNewsWithBigPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder binder,
            StoreNewsWithBigPicItemProvider.StoreAdapter.MViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked();
    }
}
