/*
 * Subscribe-time action for FragmentLoadingToggleTransformer. It shows the BaseView's request
 * loading when loadingEnabled is true, and otherwise dismisses it.
 */
package com.sylarix.androidframe.transformer;

import rx.functions.Action0;

class FragmentLoadingToggleAction implements Action0 {

    final FragmentLoadingToggleTransformer transformer;

    FragmentLoadingToggleAction(FragmentLoadingToggleTransformer transformer) {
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
