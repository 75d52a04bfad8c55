/*
 * Contract a presenter uses to drive the analysis screen: it gets the hosting activity, toggles a
 * loading indicator, and hands over loaded tags or analysis results.
 */
package app.valrelin.a15246.view.customerAnalysis;

import app.valrelin.a15246.model.javabean.customerAnalysis.CustomerFeatureAnalysisBean;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import com.sylarix.module.base.BaseActivity;

import java.util.List;

public interface CustomerFeatureView {
    BaseActivity getBaseView();
    void showLoading();
    void hideLoading();
    void showTags(List<LabelBean> labelBeans);
    void showAnalysis(CustomerFeatureAnalysisBean analysisBean);
}
