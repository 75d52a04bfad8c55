/*
 * Loads sent-SMS records through SmsRecordListOnSubscribe, bound to the activity lifecycle.
 * SmsRecordListSubscriber is told whether this load reset paging.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class SendSmsRecordPresenter extends BasePresenter<SendSmsRecordContract.View2> {

	public SendSmsRecordPresenter(Context mContext) {
		super(mContext);
	}

	/**
	 * @param resetPage 是否重置分页
	 */
	public void loadRecords(boolean resetPage) {
		if (resetPage) {
			// Paging is reset before the request is built, so the new request uses the reset
			// state.
			resetPage();
		}
		// mContext must be an RxAppCompatActivity for the lifecycle cast.
		Observable.create(new SmsRecordListOnSubscribe(this)).compose(LifecycleTransformers
				.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new SmsRecordListSubscriber(this, getView(),
				resetPage));
	}

	@Override
	public void destroy() {

	}

}
