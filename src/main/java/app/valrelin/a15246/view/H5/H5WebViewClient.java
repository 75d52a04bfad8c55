/*
 * Drives the activity's WebView navigation and page lifecycle. Every URL the page navigates to is
 * first classified by the page router. Order-check URLs are set aside in pendingUrl, and other
 * URLs get app type and version query parameters before being loaded in the same view. A page
 * start shows the loading indicator, disables sharing and schedules a 3-second timeout that hides
 * the indicator. A page finish hides it, refreshes the close button, title and share data, and
 * re-enables sharing, all through the activity's package-private fields.
 */
package app.valrelin.a15246.view.H5;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.valrelin.a15246.core.AppPrefs;
import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.module.common.LogUtil;

class H5WebViewClient extends WebViewClient {
    final U1CityWebViewNewActivity activity;

    H5WebViewClient(U1CityWebViewNewActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.debug("webview", "shouldOverrideUrlLoading url :" + url);
        // The router is given the URL exactly as the page requested it, before the order-check
        // test and before any parameters are appended.
        activity.pageRouter.resolvePage(activity.webPageBean, url);
        //判断订单支付页，不加载
        if (url.contains("orderCheck/topBuy")) {
            activity.pendingUrl = url;
            view.stopLoading();
            return false;
        }
        if (!url.contains("appVersion") && !url.contains("appType")) {
            if (url.contains("?")) {
                url = url + "&appType=android&appVersion=" + AppPrefs.getAppVersion();
            } else {
                url = url + "?appType=android&appVersion=" + AppPrefs.getAppVersion();
            }
        }
        LogUtil.debug("webview", "pageStart Override url2 :" + url);
        // Loading the rewritten URL here and returning true stops the WebView from also loading
        // the original URL.
        view.loadUrl(url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LogUtil.debug("webview", "shouldOverrideUrlLoading WebResourceRequest ");
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtil.debug("webview", "onPageStarted url:" + activity.webPageBean.getWebPageUrl() + " -- webPageType:" + activity.webPageBean.getWebPageType());
        activity.startLoading();
        activity.shareEnabled = false;
        activity.pageRouter.resolvePage(activity.webPageBean, url);
        // 3秒后关闭加载提示
        CallbackHandler timeoutHandler = new CallbackHandler(new LoadingTimeoutCallback(this));
        timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1), 3000);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtil.info("webview", "onPageFinished url:" + url);
        activity.stopLoading();
        // clearContent shows the close button only when the WebView has history and the router
        // treats the current page as a default back page.
        activity.clearContent();
        // Image loading is switched on here only if it was off, so in that case images wait until
        // the document has finished loading.
        if (activity.pageWebView != null && activity.pageWebView.getSettings() != null && !activity.pageWebView.getSettings().getLoadsImagesAutomatically()) {
            activity.pageWebView.getSettings().setLoadsImagesAutomatically(true);
        }
        // When applyPageType returns false (an unknown type, or type 7), the title is requested
        // from the page through the JS handler. The app title is requested in every case and
        // replaces the current title when it is non-empty.
        if (!activity.titleBar.applyPageType(activity.webPageBean)) {
            activity.jsHandler.getTitle();
        }
        activity.jsHandler.getAppTitle();
        activity.shareHelper.shareWebPage(activity.webPageBean);
        // Sharing is enabled again only after the share data for the finished page has been
        // pushed.
        activity.shareEnabled = true;
    }
}
