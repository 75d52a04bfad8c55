/*
 * Ties a presenter's lifetime to a support fragment: it is made once in onCreate, attached in
 * onViewCreated, detached in onDestroyView and destroyed in onDestroy. Creation and destruction
 * bracket the fragment rather than its view, so a fragment that loses and rebuilds its view keeps
 * the same presenter and attaches it again. onLoadStart runs after every attach, so loading starts
 * only once the presenter can reach the view.
 */
package com.sylarix.androidframe.common.mvp.base.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * A fragment that makes its presenter with createPresenter and keeps it attached to itself
 * from onViewCreated until onDestroyView.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends RxFragment
        implements MvpView {

    private P presenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            // The cast is unchecked under erasure, so the subclass must implement V; a mismatch
            // shows up only when the presenter calls V methods.
            presenter.attachView((V) this);
        }
        onLoadStart();
    }

    /**
     * Called once the view is attached, before a subclass starts loading.
     */
    protected void onLoadStart() {
    }

    /**
     * Called when data has arrived: nothing further is retried.
     */
    protected void retryHelperStop() {
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
