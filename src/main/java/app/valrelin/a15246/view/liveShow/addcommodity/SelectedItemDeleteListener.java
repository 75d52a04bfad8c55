/*
 * Removes the row at a delete icon's position from the adapter's goods, reports the new list, then
 * animates the removal.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

class SelectedItemDeleteListener implements LiveShowCommodityRecyclerAdapter.OnItemDeleteListener {
    final LiveShowCommodityRecyclerAdapter adapter;

    SelectedItemDeleteListener(LiveShowCommodityRecyclerAdapter liveShowCommodityRecyclerAdapter) {
        adapter = liveShowCommodityRecyclerAdapter;
    }

    @Override
    public void onItemDelete(int position) {
        adapter.goods.remove(position);
        if (adapter.dataChangeListener != null) {
            adapter.dataChangeListener.onDataChange(adapter.goods);
        }
        adapter.notifyItemRemoved(position);
        // Later rows shift up and are rebound to refresh their numbers and tags. For example,
        // deleting index 1 of 4 rebinds indices 1 and 2.
        if (position != adapter.goods.size()) {
            adapter.notifyItemRangeChanged(position, adapter.goods.size() - position);
        }
    }
}
