/*
 * On subscribe, submits the remark text captured at construction with the page's customer id as a
 * string and its remark id, and relays the response to the subscriber through RemarkSaveCallback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class RemarkSaveOnSubscribe implements Observable.OnSubscribe {
	final RemarkEditActivity activity;
	final String text;
	
	RemarkSaveOnSubscribe(RemarkEditActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}
	
	@Override
	public void call(Object o) {
		requestSave(((Subscriber) o));
	}
	
	public void requestSave(Subscriber<? super String> subscriber) {
		GuiderApi.getInstance().submitCustomerRemark("" + activity.customerId, text, activity.remarkId, new RemarkSaveCallback(this, activity.context, subscriber));
	}
}
