/*
 * Error consumer for ShareUrlHandler's short-URL Observable: it shows the error message as a toast
 * and falls back to the throwable's string form when the message is null.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;

import rx.functions.Action1;

class ShareErrorAction implements Action1<Throwable> {

	final ShareUrlHandler handler;
	final Context context;

	ShareErrorAction(ShareUrlHandler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void call(Throwable throwable) {
		this.showError(throwable);
	}

	public void showError(Throwable throwable) {
		ToastUtil.show(context, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
	}

}
