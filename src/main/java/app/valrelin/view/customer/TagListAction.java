package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class TagListAction implements Observable.OnSubscribe {
	final CustomerPresenter presenter;

	final int customerId;

	TagListAction(CustomerPresenter presenter, int customerId) {
		this.presenter = presenter;
		this.customerId = customerId;
	}

	@Override
	public void call(Object o) {
		subscribeTagList((Subscriber) o);
	}

	/**
	 * Requires AppPrefs.cachedGuider to be set before subscription. The callback is cast to
	 * HttpCallback for getGuiderTagInfo; customerId passes through unchanged.
	 */
	public void subscribeTagList(final Subscriber<? super NewCustomerTagBean> subscriber) {
		GuiderApi.getInstance().getGuiderTagInfo(AppPrefs.cachedGuider.getGuiderId(), customerId,
				(HttpCallback) new TagListCallback(this, presenter.mContext, subscriber));
	}
}
