/*
 * Wraps one GuiderApi.submitModifyGuiderInfo call, made with the stored shareKey and shareType, as
 * an Rx OnSubscribe. Each subscription starts a new request whose ShareUrlResultCallback feeds
 * that subscriber.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class ShareUrlOnSubscribe implements Observable.OnSubscribe {
  final ShareMiniAppPresenter presenter;
  final String shareKey;
  final String shareType;

  ShareUrlOnSubscribe(ShareMiniAppPresenter presenter, String shareKey, String shareType) {
    this.presenter = presenter;
    this.shareKey = shareKey;
    this.shareType = shareType;
  }

  @Override
  public void call(Object o) {
    // The raw OnSubscribe interface passes an Object, which is cast back to the subscriber that
    // the callback reports to.
    Subscriber<? super String> subscriber = (Subscriber<? super String>) o;
    requestShareUrl(subscriber);
  }

  public void requestShareUrl(final Subscriber<? super String> subscriber) {
    // The false argument is passed to the callback as its showLoading flag.
    GuiderApi.getInstance().submitModifyGuiderInfo(shareKey, shareType,
            new ShareUrlResultCallback(this, presenter.mContext, false, subscriber));
  }
}
