/*
 * On each subscription, issues one home-statistics request through GuiderApi using the activity's
 * context. The subscriber is handed to a DataAnalyzeStatsCallback, which delivers the raw
 * HttpResult.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class DataAnalyzeStatsOnSubscribe implements Observable.OnSubscribe {
    final DataAnalyzeActivity activity;

    DataAnalyzeStatsOnSubscribe(DataAnalyzeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe receives an Object, and the cast assumes the Observable was
        // subscribed with an HttpResult subscriber.
        requestStats((Subscriber<? super HttpResult>) o);
    }

    public void requestStats(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getDataAnalysisHome(new DataAnalyzeStatsCallback(this, activity.mContext, true, subscriber));
    }
}
