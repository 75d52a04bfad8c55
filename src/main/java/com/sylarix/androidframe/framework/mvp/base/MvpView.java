package com.sylarix.androidframe.framework.mvp.base;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

/**
 * The view side of a presenter: each contract's view extends this.
 */
public interface MvpView extends BaseView {
}
