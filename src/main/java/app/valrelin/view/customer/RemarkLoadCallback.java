/*
 * Handles one page of the remark list response. It advances the presenter's page counter, parses
 * the result into a RemarkBean, then emits the bean and completes; failures reach the subscriber
 * as onError.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class RemarkLoadCallback extends HttpCallback {

    final RemarkLoadTask task;
    final Subscriber     subscriber;

    RemarkLoadCallback(RemarkLoadTask remarkLoadTask, Context context, Subscriber subscriber) {
        super(context);
        this.task = remarkLoadTask;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult baseJavaBean) throws Exception {
        // The page advances before parsing. If fromJson then throws, the next non-refresh load
        // still asks for the following page.
        task.presenter.addPage();
        RemarkBean remarkBean = JsonHelper.getInstance().fromJson(baseJavaBean.getResult(), RemarkBean.class);
        subscriber.onNext(remarkBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // Every status code becomes the same ThreadDeath, and the subscriber only learns that
        // loading failed.
        subscriber.onError(new ThreadDeath());
    }
}
