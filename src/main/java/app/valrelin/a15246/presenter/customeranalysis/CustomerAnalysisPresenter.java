/*
 * Drives the customer-analysis screen. Each load shows the view's loading indicator and subscribes
 * to a lazy Observable from CustomerAnalysisModel, bound to the view's lifecycle. Success goes to
 * LabelsAction or FeatureAnalysisAction, which read the package-private view field to hide loading
 * and show the parsed data. Failure only hides loading.
 */
package app.valrelin.a15246.presenter.customeranalysis;

import app.valrelin.a15246.view.customerAnalysis.CustomerFeatureView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 客户分析界面的Presenter。
 */
public class CustomerAnalysisPresenter {
    CustomerFeatureView view;
    private CustomerAnalysisModel model;

    public CustomerAnalysisPresenter(CustomerFeatureView view) {
        this.view = view;
        model = new CustomerAnalysisModel();
    }

    /**
     * 加载客户分析信息
     */
    public void loadFeatureAnalysis(String guiderId, String tagIds) {
        view.showLoading();
        // Because of subscribeOn, the GuiderApi call starts on an io thread. observeOn brings the
        // actions and the error handler back to the Android main thread.
        model.loadFeatureAnalysis(view.getBaseView(), guiderId, tagIds)
                .compose(view.getBaseView().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeatureAnalysisAction(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 加载客户标签列表。
     */
    public void loadLabels(String guiderId) {
        view.showLoading();
        model.loadLabels(view.getBaseView(), guiderId)
                .compose(view.getBaseView().bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LabelsAction(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

}
