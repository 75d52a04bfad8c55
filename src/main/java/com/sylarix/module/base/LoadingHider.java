/*
 * Delayed task posted by BaseActivity.stopLoading that hides the loading overlay and bar on the UI
 * thread; touchBlocked is left as it is.
 */
package com.sylarix.module.base;

import android.view.View;

class LoadingHider implements Runnable {
    final BaseActivity activity;

    LoadingHider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.loadingBar.setVisibility(View.GONE);
    }
}
