/*
 * Touch listener on the loading overlay: returning the activity's touchBlocked flag consumes
 * touches while a blocking load is active and passes them on otherwise.
 */
package com.sylarix.module.base;

import android.view.MotionEvent;
import android.view.View;

class LoadingTouchListener implements View.OnTouchListener {
    final BaseActivity activity;

    LoadingTouchListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.touchBlocked;
    }
}
