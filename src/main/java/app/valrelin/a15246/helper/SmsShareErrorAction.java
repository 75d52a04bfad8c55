/*
 * Error consumer for SmsShareHandler's short-URL Observable: it toasts the throwable's message, or
 * the throwable's string form when the message is null.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;

import rx.functions.Action1;

class SmsShareErrorAction implements Action1<Throwable> {

	final SmsShareHandler handler;
	final Context context;

	SmsShareErrorAction(SmsShareHandler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void call(Throwable throwable) {
		this.showError(throwable);
	}

	public void showError(Throwable throwable) {
		String message = throwable.getMessage();
		ToastUtil.show(context, message != null ? message : throwable.toString());
	}

}
