/*
 * Supplies the Observable source for the info load: each subscription starts one private-info
 * request for the stored id and passes the subscriber to a MyInfoCallback, which emits the result
 * or the error.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class MyInfoFetcher implements Observable.OnSubscribe {
    final StorekeeperInfoPresenter presenter;
    final int storekeeperId;

    MyInfoFetcher(StorekeeperInfoPresenter presenter, int guiderId) {
        this.presenter = presenter;
        this.storekeeperId = guiderId;
    }

    @Override
    public void call(Object obj) {
        // Observable.create passes the subscriber in as Object, so it is cast back before use.
        fetchInfo((Subscriber<? super MyInfoBean>) obj);
    }

    public void fetchInfo(Subscriber<? super MyInfoBean> subscriber) {
        GuiderApi.getInstance().getGuiderPrivateInfo(storekeeperId, (HttpCallback) new MyInfoCallback(this, presenter.mContext, subscriber));
    }
}
