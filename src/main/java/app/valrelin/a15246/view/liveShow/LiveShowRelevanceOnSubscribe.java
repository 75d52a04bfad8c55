/*
 * Starts the related-items statistics request when subscribed: the cached guider's id and the
 * activity's liveId go to GuiderApi, and LiveShowRelevanceCallback pushes the raw response string
 * to the subscriber.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class LiveShowRelevanceOnSubscribe implements Observable.OnSubscribe<String> {
  final LiveShowRelevanceActivity activity;

  LiveShowRelevanceOnSubscribe(LiveShowRelevanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
    // The two false flags go to the callback as isShowLoading and isCancelable.
    LiveShowRelevanceCallback callback = new LiveShowRelevanceCallback(this, activity, false, false, subscriber);
    // AppPrefs.cachedGuider must be set before subscribing, because its id is read here.
    GuiderApi.getInstance().getLiveItemStatistics(AppPrefs.cachedGuider.getGuiderId(), activity.liveId, callback);
  }
}
