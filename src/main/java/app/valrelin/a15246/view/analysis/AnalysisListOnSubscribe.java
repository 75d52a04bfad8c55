/*
 * Starts the sales-analysis list request each time an Observable built on it is subscribed. The
 * request's result reaches the subscriber through an AnalysisListCallback.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisListBean;

import rx.Observable;
import rx.Subscriber;

class AnalysisListOnSubscribe implements Observable.OnSubscribe {
    final WeidianAnalysisFragment fragment;

     AnalysisListOnSubscribe(WeidianAnalysisFragment fragment){
        this.fragment = fragment;
    }

    public void subscribeList(Subscriber<? super WeidianAnalysisListBean> subscriber)
    {
        // The time frame is read from static fields on WeidianAnalysisActivity at subscribe time,
        // so each request uses whatever was stored there last, such as the zeros set by the
        // seven-day option.
        GuiderApi.getInstance().getGuiderSaleAnalysis(fragment.analysisType, WeidianAnalysisActivity.dateSelected, WeidianAnalysisActivity.selectedYear, WeidianAnalysisActivity.selectedMonth, new AnalysisListCallback(this, fragment
                .context, true, subscriber));
    }

    @Override
    public void call(Object subscriber)
    {
        subscribeList((Subscriber)subscriber);
    }
}
