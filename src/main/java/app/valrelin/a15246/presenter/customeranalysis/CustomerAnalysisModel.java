/*
 * Wraps the two customer-analysis requests in lazy Observables of the raw response string, and
 * nothing is sent until the presenter subscribes. Parsing happens later, in LabelsAction and
 * FeatureAnalysisAction.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import android.app.Activity;

import rx.Observable;

public class CustomerAnalysisModel {

    /**
     * 加载客户标签列表。
     *
     * @param guiderId 导购id
     */
    public Observable<String> loadLabels(Activity activity, String guiderId) {
        return Observable.create(new LabelsOnSubscribe(this, guiderId, activity));
    }


    /**
     * 加载客户分析信息。
     *
     * @param guiderId 导购id
     */
    public Observable<String> loadFeatureAnalysis(Activity activity, String guiderId, String tagIds) {
        return Observable.create(new FeatureAnalysisOnSubscribe(this, guiderId, tagIds, activity));
    }
}
