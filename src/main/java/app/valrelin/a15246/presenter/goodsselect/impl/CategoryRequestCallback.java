package app.valrelin.a15246.presenter.goodsselect.impl;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ResultBean;
import com.sylarix.module.common.RequestCallback;
import com.sylarix.module.common.RequestResult;

import rx.Subscriber;

/**
 * Feeds the category request result into the Rx subscriber.
 */
class CategoryRequestCallback extends RequestCallback {
    final CategoryFetcher parent;
    final Subscriber subscriber;

    CategoryRequestCallback(CategoryFetcher parent, Context context, boolean cancelable, boolean showErrorToast, Subscriber<? super String> subscriber) {
        super(context, cancelable, showErrorToast);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(RequestResult requestResult) {
        final ResultBean bean = new ResultBean();
        bean.setCode(2);
        bean.setMessage(requestResult.getMessage());
        parent.presenter.isLoading = false;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onResult(RequestResult requestResult) throws Exception {
        // The data is passed on as-is; CategoryParser casts it to String.
        subscriber.onNext(requestResult.getData());
        subscriber.onCompleted();
    }
}
