/*
 * Supplies the body of the head-image upload Observable. Each subscription posts the stored
 * headImage through GuiderApi, and a SubscriberResultCallback is handed the subscriber.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ShareInfoOnSubscribe implements Observable.OnSubscribe {

    final ShareMiniAppPresenter presenter;
    /**
     * Captured at construction, so every subscription to the same Observable re-sends this same
     * image string.
     */
    final String headImage;

    ShareInfoOnSubscribe(ShareMiniAppPresenter presenter, String headImage) {
        this.presenter = presenter;
        this.headImage = headImage;
    }

    @Override
    public void call(Object object) {
        subscribeShareInfo((Subscriber) object);
    }

    public void subscribeShareInfo(Subscriber<? super HttpResult> subscriber) {
        // The image string and the fixed "0" argument are passed after the callback.
        GuiderApi.getInstance().postGuiderPostImage(new SubscriberResultCallback(this, presenter.mContext, subscriber), headImage, "0");
    }
}
