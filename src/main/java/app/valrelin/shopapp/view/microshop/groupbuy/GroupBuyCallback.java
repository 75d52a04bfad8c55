/*
 * Handles the group-list response. On success it parses the data into a GroupListBean, hands it to
 * the view with the refresh and hasMore flags fixed at construction, and then advances the page.
 * On error it only stops the refresh indicator.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;

import app.valrelin.a15246.model.javabean.GroupListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * <p>拼团回调</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class GroupBuyCallback extends HttpCallback {

    private final boolean refresh, hasMore;
    private final GroupBuyPresenter presenter;

    GroupBuyCallback(GroupBuyPresenter presenter, Context context, boolean showLoading, boolean refresh, boolean hasMore) {
        super(context, showLoading);
        this.presenter = presenter;
        this.refresh = refresh;
        this.hasMore = hasMore;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        GroupListBean listBean = JsonHelper.getInstance().fromJson(result.getData(), GroupListBean.class);
        presenter.getView().showGroupList(refresh, hasMore, listBean);
        // The page advances only after a success, so a failed request leaves it unchanged for the
        // next load.
        presenter.addPage();
    }

    @Override
    public void onError(int status_code) {
        presenter.getView().stopRefreshing();
    }
}
