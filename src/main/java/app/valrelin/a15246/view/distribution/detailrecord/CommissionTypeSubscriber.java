/*
 * Receives the loaded commission type list and passes it unchanged to the presenter's view through
 * showTypes. A failure instead shows the error's message through showError. The view is also
 * handed to the RequestSubscriber base, and the _onNext and _onError hooks carry the outcome.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import java.util.List;

class CommissionTypeSubscriber extends RequestSubscriber<List<CommissionTypeBean.CommissionType>> {
    final DetailRecordPresenter presenter;

    CommissionTypeSubscriber(DetailRecordPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(List<CommissionTypeBean.CommissionType> moneyDetailsBean) {
        onTypesLoaded(moneyDetailsBean);
    }

    public void onTypesLoaded(List<CommissionTypeBean.CommissionType> moneyDetailsBean) {
        presenter.getView().showTypes(moneyDetailsBean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError(e.getMessage());
    }
}
