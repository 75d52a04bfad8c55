package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.text.TextUtil;
import com.sylarix.androidframe.utils.json.JsonAnalysis;
import com.sylarix.module.common.HttpCallback;
import com.sylarix.module.common.HttpResult;

import rx.Subscriber;

/**
 * Turns one HttpCallback response into one LiveTaskBean for an Rx subscriber. The owner reference
 * is stored but never read here.
 */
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
        // Empty data emits nothing and never completes, so the subscriber gets no terminal event.
        if (!TextUtil.isEmpty(result.getData())) {
            LiveTaskBean bean = JsonAnalysis.getInstance().fromJson(result.getData(), LiveTaskBean.class);
            subscriber.onNext(bean);
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError(int code) {
        // The error code is dropped and subscribers receive a bare Throwable.
        subscriber.onError(new Throwable());
    }
}
