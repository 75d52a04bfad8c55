/*
 * Declares the callbacks that the issue-record view receives when a page of records loads or fails
 * to load.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.VouchersRecordListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface IssueRecordContract {

    interface IssueRecordView extends MvpView {

        void onRecordsLoaded(boolean reload, VouchersRecordListBean recordList);

        void onLoadFailed();
    }
}
