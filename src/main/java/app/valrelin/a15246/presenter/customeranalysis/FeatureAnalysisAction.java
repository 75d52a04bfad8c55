/*
 * Receives the raw feature-analysis string on the main thread and hides loading. It then parses
 * the string into a CustomerFeatureAnalysisBean and passes that to the view's showAnalysis.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import app.valrelin.a15246.model.javabean.customerAnalysis.CustomerFeatureAnalysisBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Action1;

class FeatureAnalysisAction implements Action1<String> {
    final CustomerAnalysisPresenter presenter;

    FeatureAnalysisAction(CustomerAnalysisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String objects) {
        handleFeatureAnalysis(objects);
    }

    public void handleFeatureAnalysis(String objects) {
        // Loading is hidden before parsing. LabelsAction does the reverse and shows the tags
        // first.
        presenter.view.hideLoading();
        CustomerFeatureAnalysisBean analysisBean = JsonHelper.getInstance().fromJson(objects, CustomerFeatureAnalysisBean.class);
        presenter.view.showAnalysis(analysisBean);
    }

}
