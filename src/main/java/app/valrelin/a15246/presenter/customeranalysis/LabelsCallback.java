/*
 * Forwards the raw data string of the tag-info response to the Rx subscriber and then completes,
 * leaving parsing to LabelsAction.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LabelsCallback extends HttpCallback {
    final LabelsOnSubscribe owner;
    final Subscriber subscriber;

    LabelsCallback(LabelsOnSubscribe owner,
                   Context context,
                   boolean showLoading,
                   boolean showError,
                   Subscriber subscriber) {
        super(context, showLoading, showError);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        subscriber.onNext(result.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // Only the status code becomes the message, so 500 gives "500". The presenter's error
        // action only hides loading.
        subscriber.onError(new Throwable(statusCode + ""));

    }
}
