/*
 * Handles a tap on a row of the titled news list by opening an H5 page for the item at that
 * position in the outer holder's info.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import app.valrelin.a15246.config.PageNavigator;

/**
 * 带标题资讯条目的点击监听
 */

class TitleItemClickListener implements StoreNewsWithTitleHolder.OnItemClickListener {

    final StoreNewsWithTitleHolder.StoreAdapter adapter;

    TitleItemClickListener(StoreNewsWithTitleHolder.StoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // Indexes the bean's full list, not the adapter's items. This matches because the
        // adapter's list is the first five or fewer entries of the bean's list.
        PageNavigator.openH5(adapter.holder.context, adapter.holder.info.getModularDataList().get(position).getItemWikipediaId(), false);
    }
}
