/*
 * Runs when the chooser dialog is cancelled. It answers any pending file-upload callback with
 * null, so the page is not left waiting for a file.
 */
package com.sylarix.androidframe.Component.webview;

import android.view.View;

class ChooserCancelListener implements View.OnClickListener {
    final BaseWebActivity host;

    ChooserCancelListener(BaseWebActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        if(host.uploadCallback != null) {
            host.uploadCallback.onReceiveValue(null);
        }
        if(host.uploadCallbackArray!= null) {
            host.uploadCallbackArray.onReceiveValue(null);
        }
    }
}
