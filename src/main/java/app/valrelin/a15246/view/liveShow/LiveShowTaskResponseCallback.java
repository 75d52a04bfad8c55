/*
 * HTTP callback for the live task request: it parses the result into a LiveShowTaskRespose and
 * emits it to the Rx subscriber, or fails the subscriber on error.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class LiveShowTaskResponseCallback extends HttpCallback {

    final LiveShowTaskFetcher fetcher;
    final Subscriber subscriber;

    LiveShowTaskResponseCallback(LiveShowTaskFetcher owner, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The page counter advances before parsing, so the next loadTasks(false) requests the
        // following page even when the list comes back empty.
        fetcher.presenter.addPage();
        LiveShowTaskRespose resposes = JsonHelper.getInstance().fromJson(result.getData(), LiveShowTaskRespose.class);
        subscriber.onNext(resposes);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // The HTTP error code is dropped; the subscriber only receives a bare Throwable, which its
        // _onError turns into showError.
        subscriber.onError(new Throwable());
    }
}
