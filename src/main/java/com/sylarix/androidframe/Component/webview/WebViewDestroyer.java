/*
 * Delayed task posted by hideLoading that destroys the host WebView and clears its reference.
 */
package com.sylarix.androidframe.Component.webview;

class WebViewDestroyer implements Runnable {
    final BaseWebActivity host;

    WebViewDestroyer(BaseWebActivity activity) {
        host = activity;
    }

    @Override
    public void run() {
        host.webView.destroy();
        host.webView = null;
    }
}
