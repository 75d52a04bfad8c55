/*
 * After a remark is saved, broadcasts ACTION_REFRESH_REMARK_MESSAGE and closes the edit page.
 * _onError does nothing, so when saving fails the page stays open.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class RemarkSaveSubscriber extends RequestSubscriber {
	final RemarkEditActivity activity;
	
	RemarkSaveSubscriber(RemarkEditActivity activity, BaseView view) {
		super(view);
		this.activity = activity;
	}
	
	@Override
	public void _onNext(Object o) {
		onRemarkSaved((String) o);
	}
	
	public void onRemarkSaved(String s) {
		activity.sendBroadcast(new Intent("ACTION_REFRESH_REMARK_MESSAGE"));
		activity.finishPage();
	}
	
	@Override
	public void _onError(Throwable e) {
	
	}
}
