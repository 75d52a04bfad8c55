/*
 * Delays the analysis request until subscription. Under the presenter's subscribeOn, call runs on
 * an io thread. Each subscription builds a fresh FeatureAnalysisCallback for its subscriber, so
 * subscribing twice sends two requests.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends the character-analysis request for guiderId and tagIds on subscribe.
 * FeatureAnalysisCallback emits the unparsed data.
 */
class FeatureAnalysisOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerAnalysisModel model;
    final String guiderId;
    final String tagIds;
    /**
     * Passed as the callback's Context. The presenter supplies view.getBaseView().
     */
    final Activity activity;

    FeatureAnalysisOnSubscribe(final CustomerAnalysisModel model,
                               final String guiderId,
                               final String tagIds,
                               final Activity activity) {
        this.model = model;
        this.guiderId = guiderId;
        this.tagIds = tagIds;
        this.activity = activity;

    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        loadFeatureAnalysis(subscriber);
    }

    public void loadFeatureAnalysis(final Subscriber<? super String> subscriber) {
        // Both the loading and error flags are true, whereas the coupon requests pass false for
        // showError.
        FeatureAnalysisCallback callback = new FeatureAnalysisCallback(this, activity, true, true, subscriber);
        GuiderApi.getInstance().getCustomerCharacterAnalysisForTags(guiderId, tagIds, callback);
    }

}
