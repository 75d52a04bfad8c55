/*
 * View contract for the sent-SMS record list: the view gets a page of records flagged as refresh
 * or append, and a load-complete signal.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface SendSmsRecordContract {

	interface View2 extends MvpView {
		void showRecords(boolean isRefresh, SendSMSRecordListBean resultGuiders);

		void onLoadComplete();
	}
}
