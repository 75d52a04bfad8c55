/*
 * Handles a tap on a row of the small-picture news list by opening an H5 page for that row's item,
 * using the context of the adapter's outer holder.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import app.valrelin.a15246.config.PageNavigator;

/**
 * 小图资讯条目的点击监听
 */

class SmallPicItemClickListener implements StoreNewsWithSmallPicHolder.OnItemClickListener {

    final StoreNewsWithSmallPicHolder.StoreAdapter adapter;

    SmallPicItemClickListener(StoreNewsWithSmallPicHolder.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's items list directly, so it must lie within the list
        // the adapter currently holds.
        PageNavigator.openH5(adapter.holder.context, adapter.items.get(position).getItemWikipediaId(), false);
    }
}
