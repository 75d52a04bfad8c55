/*
 * Adapts the template-tab HTTP callback to an Rx subscriber. A result is parsed into a
 * TemplateTabListBean, emitted and followed by completion. A bare status code or an error response
 * ends the stream with a Throwable carrying the code as text or the response message.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class TemplateTabCallback extends HttpCallback {

    final TemplateTabOnSubscribe parent;
    final Subscriber subscriber;

    TemplateTabCallback(TemplateTabOnSubscribe parent, Context context, boolean isShowLoading, boolean isShowErrorInfo, Subscriber subscriber) {
        super(context, isShowLoading, isShowErrorInfo);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) {
        TemplateTabListBean tabs = JsonHelper.getInstance().fromJson(response.getResult(), TemplateTabListBean.class);
        subscriber.onNext(tabs);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // E.g. status 404 produces a Throwable whose message is "404".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }

}
