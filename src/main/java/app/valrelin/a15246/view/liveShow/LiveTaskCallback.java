/*
 * HTTP callback that parses a single LiveTaskBean from the result and emits it to an Rx subscriber
 * for LiveShowTaskOnSubscribe. The loading-view and button-toggle flags are passed straight to
 * HttpCallback.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class LiveTaskCallback extends HttpCallback {

    final LiveShowTaskOnSubscribe owner;
    final Subscriber subscriber;

    LiveTaskCallback(LiveShowTaskOnSubscribe owner, Context context, boolean showLoadingView, boolean needToggleButtons, Subscriber subscriber) {
        super(context, showLoadingView, needToggleButtons);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // When the data is empty, nothing is emitted and the subscriber is neither completed nor
        // failed.
        if (!StringUtils.isEmpty(result.getData())) {
            LiveTaskBean bean = JsonHelper.getInstance().fromJson(result.getData(), LiveTaskBean.class);
            subscriber.onNext(bean);
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError(int code) {
        // The error code is dropped and the subscriber only receives a bare Throwable.
        subscriber.onError(new Throwable());
    }
}
