package app.valrelin.shopapp.view.microshop.groupbuy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <p>下拉刷新监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class RefreshListener implements OnRefreshListener {

    private final GroupBuySelectActivity activity;

    RefreshListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at the first page, keeps the current search text and passes
        // hasMore through to the list.
        ((GroupBuyPresenter) activity.getPresenter()).loadGroups(true, activity.hasMore,
                activity.titleSearchCet.getText().toString(), activity.groupId);
    }
}
