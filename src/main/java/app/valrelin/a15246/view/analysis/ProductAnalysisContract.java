/*
 * Declares the view calls ProductAnalysisPresenter makes: show a loaded page, flagged as refresh
 * or append, or show an error message.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class ProductAnalysisContract {
    interface ProductAnalysisView extends MvpView {
        void showList(boolean isRefresh, ProductAnalysisListBean body);

        void showError(String error);
    }
}
