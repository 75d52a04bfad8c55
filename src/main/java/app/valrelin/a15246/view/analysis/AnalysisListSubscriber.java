/*
 * Receives the parsed analysis list from the request stream and passes it to the fragment's
 * showData. The view goes to the base RequestSubscriber.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class AnalysisListSubscriber extends RequestSubscriber {
    final WeidianAnalysisFragment fragment;

    AnalysisListSubscriber(WeidianAnalysisFragment analysisFragment, BaseView view) {
        super(view);
        fragment = analysisFragment;
    }

    public void onListLoaded(WeidianAnalysisListBean weidianAnalysisListBean)
    {
        fragment.showData(weidianAnalysisListBean);
    }

    @Override
    public void _onError(Throwable e) {}

    @Override
    public void _onNext(Object weidianAnalysisListBean)
    {
        // This cast holds because AnalysisListCallback emits only WeidianAnalysisListBean items.
        onListLoaded((WeidianAnalysisListBean)weidianAnalysisListBean);
    }
}
