/*
 * Subscribe-time action for ActivityLoadingTransformer that shows the request loading indicator
 * through the transformer's BaseView.
 */
package com.sylarix.androidframe.transformer;

import rx.functions.Action0;

class ActivityLoadingAction implements Action0 {
    final ActivityLoadingTransformer transformer;

    ActivityLoadingAction(ActivityLoadingTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void call() {
        transformer.baseView.showRequestLoading();
    }
}
