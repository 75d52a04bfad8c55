/*
 * Subscribe-time action for ActivityLoadingToggleTransformer. It shows the BaseView's request
 * loading when loadingEnabled is true, and otherwise dismisses it.
 */
package com.sylarix.androidframe.transformer;

import rx.functions.Action0;

class ActivityLoadingToggleAction implements Action0 {

    final ActivityLoadingToggleTransformer transformer;

    ActivityLoadingToggleAction(ActivityLoadingToggleTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void call() {
        if (transformer.loadingEnabled) {
            transformer.baseView.showRequestLoading();
        } else {
            transformer.baseView.dismissRequestLoading();
        }
    }
}
