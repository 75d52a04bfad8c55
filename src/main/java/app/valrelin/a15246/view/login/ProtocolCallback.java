/*
 * Forwards the reply of the guider visitor-info request into an RxJava stream as one item followed
 * by completion, for the stream started by ProtocolOnSubscribe. Error results get only the default
 * HttpCallback handling, because onError(HttpResult) is not overridden here.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class ProtocolCallback extends HttpCallback{

    final ProtocolOnSubscribe parent;
    final Subscriber observer;

    ProtocolCallback(ProtocolOnSubscribe parent, Context context, boolean isShowLoading, boolean showErrorMsg, Subscriber observer) {
        super(context, isShowLoading, showErrorMsg);
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        observer.onNext(result);
        observer.onCompleted();
    }
}
