/*
 * Sends the home-list request whenever the Observable is subscribed. Each subscription makes one
 * getGuiderHomeList call for this template, using the presenter's page index and page size at that
 * moment. The response reaches the subscriber through a HomeDataCallback.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class HomeDataOnSubscribe implements Observable.OnSubscribe  {
    final HomePresenter presenter;
    final String templateId;

    HomeDataOnSubscribe(HomePresenter presenter, String templateId) {
        this.presenter = presenter;
        this.templateId = templateId;
    }

    @Override
    public void call(Object o) {
        // OnSubscribe is used raw here, so the incoming Object is cast to the typed subscriber.
        subscribe((Subscriber<? super HttpResult>) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance().getGuiderHomeList(templateId, presenter.getIndexPage(), presenter.getPageSize(),
                new HomeDataCallback(this, presenter.mContext, subscriber));
    }
}
