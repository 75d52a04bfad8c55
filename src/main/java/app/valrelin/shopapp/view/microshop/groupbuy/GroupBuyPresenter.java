/*
 * Fetches the selection screen's group-buy activities one page at a time, filtered by keyword and
 * group id.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class GroupBuyPresenter extends BasePresenter<GroupBuySelectContract.GroupBuySelectView>{

    public GroupBuyPresenter(Context context) {
        super(context);
    }

    /**
     * 获取拼团活动列表
     */
    public void loadGroups(boolean refresh, boolean hasMore, String keyword, String groupId) {
        // A refresh resets the page counter held by BasePresenter before the request. Other loads
        // use the page that GroupBuyCallback advanced after the last success.
        if (refresh) {
            resetPage();
        }
        // showLoading is false, and refresh and hasMore are carried through to showGroupList.
        GroupBuyCallback callback = new GroupBuyCallback(this, mContext, false, refresh, hasMore);
        GuiderApi.getInstance().getGuiderGroupActivityList(getIndexPage(),getPageSize(), keyword, groupId, callback);
    }

    @Override
    public void destroy() {

    }
}
