/*
 * Feeds the category HTTP response into the Rx chain. On success it emits the result string and
 * completes. On a service error it sends the message straight to the listener held by the
 * CategoryLoader parent, not to the subscriber.
 */
package app.valrelin.a15246.model.goods;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CategoryResultHandler extends HttpCallback {
    final CategoryLoader parent;
    final Subscriber subscriber;

    CategoryResultHandler(CategoryLoader parent, Context context, boolean showLoading, boolean enableToastError, Subscriber subscriber) {
        super(context, showLoading, enableToastError);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onResult(HttpResult json) throws Exception {
        subscriber.onNext(json.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult json) {
        ErrorInfo serviceError = new ErrorInfo();
        serviceError.setType(2);
        serviceError.setMessage(json.getMessage());
        // On this path the subscriber gets no onError or onCompleted, so the listener's
        // onCategoriesError is the only signal of the failure.
        parent.callback.onCategoriesError(json.getMessage());
    }
}
