/*
 * Turns a black-list HTTP response into a list of BlackListCustomerBean and hands it to an Rx
 * subscriber, emitting one list and then completing.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.util.List;

import rx.Subscriber;

class BlackListCallback extends HttpCallback {

    final BlackListOnSubscribe onSubscribe;
    final Subscriber subscriber;

    BlackListCallback(BlackListOnSubscribe onSubscribe, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Parses the JSON held under the "blackList" key. If parsing throws, the exception leaves
        // onResult before onNext, so the subscriber receives nothing.
        List list = JsonHelper.getInstance().parseList(result.getValue("blackList"), BlackListCustomerBean.class);
        subscriber.onNext(list);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
    }

}
