/*
 * Receives each emitted page of withdrawal records and passes it on to the view.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import rx.functions.Action1;

class WithdrawDepositLogSubscriber implements Action1 {
    final WithdrawDepositLogPresenter presenter;
    final boolean fromRefresh;

    WithdrawDepositLogSubscriber(WithdrawDepositLogPresenter withdrawDepositLogPresenter, boolean fromRefresh) {
        this.presenter = withdrawDepositLogPresenter;
        this.fromRefresh = fromRefresh;
    }

    @Override
    public void call(Object bean) {
        addItem((WithdrawDepositLogBean) bean);
    }

    public void addItem(WithdrawDepositLogBean bean) {
        // The view is shown the page first, then the page counter advances, so only a successful
        // page moves paging forward.
        this.presenter.getView().showDepositLog(this.fromRefresh, bean);
        this.presenter.addPage();
    }
}
