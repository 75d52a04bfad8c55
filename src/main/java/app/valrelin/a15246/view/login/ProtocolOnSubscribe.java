/*
 * Starts the protocol lookup when subscribed. The raw subscriber is cast and given to a
 * ProtocolCallback, and getGuiderVisitorInfoByVersion is called with the guider code so that the
 * reply reaches that subscriber.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class ProtocolOnSubscribe implements Observable.OnSubscribe {

    final LoginPresenter presenter;
    final String guiderCode;

    ProtocolOnSubscribe(LoginPresenter presenter, String guiderCode) {
        this.presenter = presenter;
        this.guiderCode = guiderCode;
    }

    @Override
    public void call(Object o) {
        subscribeProtocol((Subscriber<? super HttpResult>)o);
    }

    public void subscribeProtocol(final Subscriber<? super HttpResult> observer){
        // Both display flags are false; the loading state belongs to the transformer composed in
        // LoginPresenter.fetchProtocol.
        HttpCallback callback = new ProtocolCallback(this, presenter.mContext, false, false, observer);

        GuiderApi.getInstance().getGuiderVisitorInfoByVersion(guiderCode, callback);
    }
}
