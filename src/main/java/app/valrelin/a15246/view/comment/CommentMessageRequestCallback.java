/*
 * Turns an HTTP reply into Rx events: a result is parsed from JSON into a CommentMessageListBean
 * and emitted, followed by completion, while an error becomes onError.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CommentMessageRequestCallback extends HttpCallback {
    final CommentMessageOnSubscribe parent;
    final Subscriber subscriber;

    CommentMessageRequestCallback(CommentMessageOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // The page index moves forward before parsing, so it advances even if parsing then throws.
        parent.presenter.addPage();
        CommentMessageListBean bean = JsonHelper.getInstance().fromJson(response.getResult(), CommentMessageListBean.class);
        subscriber.onNext(bean );
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // A plain Throwable carries no status code; the subscriber only learns that the load
        // failed.
        subscriber.onError(new Throwable());
    }
}
