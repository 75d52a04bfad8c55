/*
 * Parses the tag-list reply to TagListAction's request into a NewCustomerTagBean, emits it once
 * and completes; CustomerTagsSubscriber then hands it to the view. A status-code error sends a
 * message-less Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class TagListCallback extends HttpCallback {
	final TagListAction action;

	final Subscriber subscriber;

	TagListCallback(TagListAction action, Context context, Subscriber subscriber) {
		super(context);
		this.action = action;
		this.subscriber = subscriber;
	}

	@Override
	public void onResult(HttpResult result) throws Exception {
		// Parsing comes before onNext, so an exception from fromJson leaves onResult with nothing
		// emitted and no completion.
		NewCustomerTagBean tagCollectionBean = JsonHelper.getInstance().fromJson(result.getResult(), NewCustomerTagBean.class);
		subscriber.onNext(tagCollectionBean);
		subscriber.onCompleted();

	}

	@Override
	public void onError(int statusCode) {
		subscriber.onError(new Throwable());
	}
}
