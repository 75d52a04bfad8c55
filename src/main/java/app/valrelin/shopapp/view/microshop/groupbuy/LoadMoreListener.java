/*
 * Requests the next page when the list reaches its end, passing the current search text, the group
 * id and the hasMore flag.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * <p>上拉加载更多监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final GroupBuySelectActivity activity;

    LoadMoreListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Sets dataLoaded, so SelectAllListener skips its bulk update on later checkbox changes.
        activity.dataLoaded = true;
        ((GroupBuyPresenter) activity.getPresenter()).loadGroups(false, activity.hasMore,
                activity.titleSearchCet.getText().toString(), activity.groupId);
    }
}
