/*
 * Handles taps on big-picture news rows: the row index picks an entry from the adapter's current
 * items, and that entry's wiki id is opened as an H5 page using the outer provider's context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import app.valrelin.a15246.config.PageNavigator;

class BigPicItemClickListener implements StoreNewsWithBigPicItemProvider.ItemClickListener {
    final StoreNewsWithBigPicItemProvider.StoreAdapter adapter;

    BigPicItemClickListener(StoreNewsWithBigPicItemProvider.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int pos) {
        PageNavigator.openH5(adapter.provider.mContext, adapter.items.get(pos).getItemWikipediaId(), false);
    }
}
