/*
 * Starts the commission request when the Observable is subscribed. It reads the guider id from
 * AppPrefs.cachedGuider, so a guider must already be cached, and passes the subscriber to a
 * CommissionCallback that emits the parsed result.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import rx.Observable;
import rx.Subscriber;

class CommissionOnSubscribe implements Observable.OnSubscribe {
    final CommissionPresenter presenter;

    CommissionOnSubscribe(CommissionPresenter commissionPresenter) {
        this.presenter = commissionPresenter;
    }

    @Override
    public void call(Object subscriber) {
        // The raw Subscriber cast lets call satisfy the untyped OnSubscribe interface.
        fetchPerformance((Subscriber) subscriber);
    }

    public void fetchPerformance(Subscriber<? super PerformanceAndCommissionBean> subscriber) {
        GuiderApi.getInstance().getGuiderCommssionfo(AppPrefs.cachedGuider.getGuiderId(), new CommissionCallback(this, this.presenter.mContext, subscriber));
    }
}
