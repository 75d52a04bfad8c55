/*
 * Passes each loaded remark page to the presenter's view with the refresh flag fixed at creation,
 * so the view can tell a refresh from a later page. Any error becomes showLoadError.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class RemarkLoadSubscriber extends RequestSubscriber {

    final RemarkPresenter presenter;
    /**
     * This is the isRefresh value given to RemarkPresenter.loadRemarks. It is true when that call
     * reset the page counter first.
     */
    final boolean         refresh;

    RemarkLoadSubscriber(RemarkPresenter remarkPresenter, BaseView baseView, boolean refresh) {
        super(baseView);
        this.presenter = remarkPresenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object o) {
        deliverRemarks((RemarkBean) o);
    }

    public void deliverRemarks(RemarkBean remarkBean) {
        this.presenter.getView().showRemarks(refresh, remarkBean);
    }

    @Override
    public void _onError(Throwable throwable) {
        this.presenter.getView().showLoadError();
    }
}
