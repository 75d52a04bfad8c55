/*
 * Subscribe-time action for SupportFragmentLoadingToggleTransformer. If loadingEnabled is true it
 * shows the BaseView's request loading; if false it dismisses it instead.
 */
package com.sylarix.androidframe.transformer;

import rx.functions.Action0;

class SupportFragmentLoadingToggleAction implements Action0 {

    final SupportFragmentLoadingToggleTransformer transformer;

    SupportFragmentLoadingToggleAction(SupportFragmentLoadingToggleTransformer transformer) {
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
