package app.valrelin.a15246.presenter.customeranalysis;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the tag-info request for guiderId on subscribe. LabelsCallback emits the unparsed data.
 */
class LabelsOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerAnalysisModel model;
    final String guiderId;
    final Activity activity;

    LabelsOnSubscribe(final CustomerAnalysisModel model,
                      final String guiderId,
                      final Activity activity) {
        this.model = model;
        this.guiderId = guiderId;
        this.activity = activity;

    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        loadLabels(subscriber);
    }

    public void loadLabels(final Subscriber<? super String> subscriber) {
        // Passes showLoading true and showError true, the same as the feature-analysis request.
        LabelsCallback callback = new LabelsCallback(this, activity, true, true, subscriber);
        GuiderApi.getInstance().getCustomerTagInfoById(guiderId, callback);
    }

}
