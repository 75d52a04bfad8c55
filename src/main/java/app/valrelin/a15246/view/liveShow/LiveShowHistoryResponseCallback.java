/*
 * HTTP callback for the history request: it parses the result into a LiveShowHistoryResponse and
 * emits it to the Rx subscriber, or fails the subscriber on error.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class LiveShowHistoryResponseCallback extends HttpCallback {

    final LiveShowHistoryFetcher fetcher;
    final Subscriber subscriber;

    LiveShowHistoryResponseCallback(LiveShowHistoryFetcher fetcher, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        // The page counter advances before parsing, so the next loadHistory(false) asks for the
        // following page even when the returned data is empty.
        fetcher.presenter.addPage();
        LiveShowHistoryResponse resposes = JsonHelper.getInstance().fromJson(result.getData(), LiveShowHistoryResponse.class);
        subscriber.onNext(resposes);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // The HTTP error code is dropped; the subscriber receives a bare Throwable, which its
        // _onError turns into showError.
        subscriber.onError(new Throwable());
    }
}
