/*
 * Holds the filter values of one product-analysis query. On subscription it sends them through
 * GuiderApi together with the presenter's current page index and page size. The subscriber is
 * wired to a ProductAnalysisListCallback, which parses and emits the page.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * 获取商品列表数据
 */
class ProductAnalysisListOnSubscribe implements Observable.OnSubscribe {
    final ProductAnalysisPresenter presenter;
    final String guiderId;
    final String orderType;
    final String orderIndex;
    final String dateType;
    final String yearIndex;
    final String dateIndex;

    ProductAnalysisListOnSubscribe(ProductAnalysisPresenter presenter, String guiderId, String orderType, String orderIndex, String dateType, String yearIndex, String dateIndex) {
        this.presenter = presenter;
        this.guiderId = guiderId;
        this.orderType = orderType;
        this.orderIndex = orderIndex;
        this.dateType = dateType;
        this.yearIndex = yearIndex;
        this.dateIndex = dateIndex;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe receives an Object, and the cast assumes the subscriber expects a
        // ProductAnalysisListBean.
        subscribeList((Subscriber<? super ProductAnalysisListBean>) o);
    }

    public void subscribeList(Subscriber<? super ProductAnalysisListBean> subscriber) {
        // Page index and size are read when the Observable is subscribed, not when this object is
        // built. A resetPage or addPage before subscription therefore changes which page is
        // fetched.
        GuiderApi.getInstance().getGuiderItemAnalysisList(guiderId, orderType, orderIndex, dateType, yearIndex, dateIndex, presenter.getIndexPage(), presenter.getPageSize(), new ProductAnalysisListCallback(this, presenter.mContext, subscriber));
    }
}
