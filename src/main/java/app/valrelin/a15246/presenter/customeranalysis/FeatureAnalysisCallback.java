/*
 * Forwards the raw data string of the customer-analysis response to the Rx subscriber and then
 * completes, leaving JSON parsing to FeatureAnalysisAction.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class FeatureAnalysisCallback extends HttpCallback {
    final FeatureAnalysisOnSubscribe owner;
    final Subscriber subscriber;

    FeatureAnalysisCallback(FeatureAnalysisOnSubscribe owner,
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
        // The status code alone becomes the message, so 404 gives "404". The presenter's error
        // action ignores it and only hides loading.
        subscriber.onError(new Throwable(statusCode + ""));

    }
}
