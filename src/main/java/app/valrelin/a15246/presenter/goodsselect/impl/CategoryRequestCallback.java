/*
 * Adapts the HTTP callback to the Rx subscriber from CategoryFetcher. A result emits the response
 * data and then completes. An HttpResult error clears the presenter's loading guard and completes
 * without emitting, so CategoriesSubscriber is not called and the earlier categories stay in
 * place.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CategoryRequestCallback extends HttpCallback {
    final CategoryFetcher parent;
    final Subscriber subscriber;

    CategoryRequestCallback(CategoryFetcher parent, Context context, boolean showLoading, boolean showErrorToast, Subscriber<? super String> subscriber) {
        super(context, showLoading, showErrorToast);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(HttpResult requestResult) {
        final ErrorInfo bean = new ErrorInfo();
        bean.setCode(2);
        bean.setMessage(requestResult.getMessage());
        // Without this reset, isLoading would stay true and loadCategories would ignore every
        // later call.
        parent.presenter.isLoading = false;
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onResult(HttpResult requestResult) throws Exception {
        // The raw data string goes on to CategoryParser for conversion.
        subscriber.onNext(requestResult.getData());
        subscriber.onCompleted();
    }
}
