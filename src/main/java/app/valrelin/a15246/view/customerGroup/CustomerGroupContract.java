/*
 * View contract for the customer-group list: showList receives a loaded page with its refresh
 * flag, and showError reports a failed load.
 */
package app.valrelin.a15246.view.customerGroup;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CustomerGroupContract {

    interface CustomerGroupListView extends MvpView {
        void showList(boolean refresh, CustomerGroupListBean bean);

        void showError();
    }
}
