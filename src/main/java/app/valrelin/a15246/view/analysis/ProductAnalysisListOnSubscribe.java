package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * 获取商品列表数据
 */
class ProductAnalysisListOnSubscribe implements Observable.OnSubscribe {
    /**
     * Holds the query filters as given. Page index and size are read only on subscribe, so a reset
     * done just before is included.
     */
    final ProductAnalysisPresenter presenter;
    final String orgId;
    final String shopId;
    final String categoryId;
    final String beginTime;
    final String endTime;
    final String sortType;

    ProductAnalysisListOnSubscribe(ProductAnalysisPresenter presenter, String orgId, String shopId, String categoryId, String beginTime, String endTime, String sortType) {
        this.presenter = presenter;
        this.orgId = orgId;
        this.shopId = shopId;
        this.categoryId = categoryId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.sortType = sortType;
    }

    @Override
    public void call(Object o) {
        subscribeList((Subscriber<? super ProductAnalysisListBean>) o);
    }

    public void subscribeList(Subscriber<? super ProductAnalysisListBean> subscriber) {
        // Each subscription sends one request for the presenter's current page.
        GuiderApi.getInstance().getGuiderItemAnalysisList(orgId, shopId, categoryId, beginTime, endTime, sortType, presenter.getIndexPage(), presenter.getPageSize(), new ProductAnalysisListCallback(this, presenter.mContext, subscriber));
    }
}
