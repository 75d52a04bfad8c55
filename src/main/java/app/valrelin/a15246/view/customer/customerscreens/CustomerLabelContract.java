/*
 * Declares the callbacks CustomerLabelPresenter drives on its view: showLabels for a loaded page,
 * or a null bean on failure, plus callbacks for a saved label, a deleted position and an empty
 * state.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class CustomerLabelContract {

    interface CustomerLabelView extends MvpView {
        void onLabelDeleted(int position);

        void showLabels(CustomerLabelListBean customerLabelListBean, boolean isRefresh);

        void onLabelSaved(String labelName, int position);

        void showEmpty();
    }
}
