/*
 * View contract for the select page. The presenter either ends a refresh with stopRefreshing or
 * delivers a page through showGroupList.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import app.valrelin.a15246.model.javabean.GroupListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class GroupBuySelectContract {

    public interface GroupBuySelectView extends MvpView {

        void stopRefreshing();

        void showGroupList(boolean isFirstPage, boolean hasMore, GroupListBean groupListBean);
    }
}
