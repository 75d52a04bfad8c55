/*
 * Runs the paged withdrawal record request when subscribed. It uses the cached guider's id, and it
 * reads the page size and page index from the presenter at subscribe time.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import rx.Observable;
import rx.Subscriber;

class WithdrawDepositLogOnSubscribe implements Observable.OnSubscribe {
    final WithdrawDepositLogPresenter presenter;

    WithdrawDepositLogOnSubscribe(WithdrawDepositLogPresenter withdrawDepositLogPresenter) {
        this.presenter = withdrawDepositLogPresenter;
    }

    @Override
    public void call(Object subscriber) {
        fetchPage((Subscriber) subscriber);
    }

    public void fetchPage(Subscriber<? super WithdrawDepositLogBean> subscriber) {
        // The page index is read here, so any reset or advance must happen before subscription or
        // after emission; loadPage and the subscriber keep that order.
        GuiderApi.getInstance().getWithdrawRecordList(AppPrefs.cachedGuider.getGuiderId(), this.presenter.getPageSize(), this.presenter.getIndexPage(), new WithdrawDepositLogCallback(this, this.presenter.mContext, subscriber));
    }
}
