/*
 * On subscription, requests the detail of the stored task's live show from GuiderApi with the
 * cached guider's id, handing the subscriber to a LiveTaskCallback built from this object and the
 * activity's context.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class LiveShowTaskOnSubscribe implements Observable.OnSubscribe<LiveTaskBean> {
  final LiveShowTaskActivity activity;
  final LiveTaskBean bean;

  LiveShowTaskOnSubscribe(LiveShowTaskActivity activity, LiveTaskBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void call(Subscriber<? super LiveTaskBean> subscriber) {
    // AppPrefs.cachedGuider must be set before subscribing, and the stored bean supplies the live
    // id that is fetched.
    GuiderApi.getInstance().getLiveTaskDetail(AppPrefs.cachedGuider.getGuiderId(), bean.getLiveId(),
        (HttpCallback) new LiveTaskCallback(this, activity.context, false, false, subscriber));
  }

}
