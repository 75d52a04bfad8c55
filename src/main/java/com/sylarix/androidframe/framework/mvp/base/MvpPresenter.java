/*
 * Declares three lifecycle calls; V ties the presenter to one kind of BaseView, so attachView
 * accepts only that kind.
 */
package com.sylarix.androidframe.framework.mvp.base;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

/**
 * A presenter bound to one view between attachView and detachView.
 */
public interface MvpPresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();

    void destroy();
}
