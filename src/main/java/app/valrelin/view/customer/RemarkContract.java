/*
 * Defines the callbacks RemarkPresenter uses to report to its view: a remark page, a successful
 * delete, and a failed load.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface RemarkContract {

    interface RemarkView extends MvpView {

        void showRemarks(boolean refresh, RemarkBean remark);

        void showDeleteSuccess();

        void showLoadError();
    }
}
