/*
 * Receives the raw tag-list string on the main thread and parses it as a JSON array of LabelBean.
 * It shows the tags first and then hides loading.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import java.util.List;

import rx.functions.Action1;

class LabelsAction implements Action1<String> {
    final CustomerAnalysisPresenter presenter;

    LabelsAction(CustomerAnalysisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String objects) {
        handleLabels(objects);
    }

    public void handleLabels(String objects) {
        // The data is read as a list, with one LabelBean per element.
        List<LabelBean> labelBeans = JsonHelper.getInstance().listFromJson(objects, LabelBean.class);
        presenter.view.showTags(labelBeans);
        presenter.view.hideLoading();
    }

}
