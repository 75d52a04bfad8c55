/*
 * Handles taps on small-picture news rows: the row index picks an entry from the adapter's current
 * items, and that entry's wiki id is opened as an H5 page.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.ViewGroup;

import app.valrelin.a15246.config.PageNavigator;

class SmallPicItemClickListener implements StoreNewsWithSmallPicItemProvider.ItemClickListener {
    final StoreNewsWithSmallPicItemProvider.StoreAdapter adapter;
    final ViewGroup parent;

    SmallPicItemClickListener(StoreNewsWithSmallPicItemProvider.StoreAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    @Override
    public void onItemClick(int pos) {
        // Uses the context of the RecyclerView parent captured when the holder was created, not
        // the provider's context.
        PageNavigator.openH5(parent.getContext(), adapter.items.get(pos).getItemWikipediaId(), false);
    }
}
