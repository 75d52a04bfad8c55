/*
 * Base subscriber for requests. On each onNext or onError it can dismiss the BaseView's loading
 * indicator and reports errors to the view. It then hands the item or error to subclasses through
 * _onNext and _onError. Completion does nothing.
 */
package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Subscriber;

public abstract class RequestSubscriber<T> extends Subscriber<T> {

    private BaseView mBaseView;
    /**
     * True by default; when false, this subscriber leaves the loading indicator alone.
     */
    private boolean mCancelLoading = true;

    public RequestSubscriber(BaseView baseView) {
        mBaseView = baseView;
    }

    public RequestSubscriber(BaseView baseView, boolean cancelLoading) {
        mBaseView = baseView;
        mCancelLoading = cancelLoading;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (mCancelLoading && mBaseView != null) {
            mBaseView.dismissRequestLoading();
        }
        // A null throwable skips both onRequestError and _onError.
        if (e != null) {
            if (mBaseView != null) {
                mBaseView.onRequestError(e.getMessage());
            }
            _onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        // Runs for every item, so a stream with several items dismisses loading before each
        // _onNext.
        if (mCancelLoading && mBaseView != null) {
            mBaseView.dismissRequestLoading();
        }
        _onNext(t);

    }

    /**
     * via rxjava onError通知
     *
     * @param throwable 异常
     */
    public abstract void _onError(Throwable throwable);

    /**
     * via rxjava onNext通知
     *
     * @param t 请求返回的对象
     */
    public abstract void _onNext(T t);

}
