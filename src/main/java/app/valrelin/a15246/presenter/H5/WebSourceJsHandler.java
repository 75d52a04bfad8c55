/*
 * Pulls values out of the loaded page into native code in two steps. Each get method injects a
 * javascript: URL that reads one DOM value and calls back showSource with a numeric source type.
 * showSource then moves that result onto the UI thread as a SourceLoadTask. The WebSourceLoader
 * from setWebSourceLoader sits in a package-visible field that SourceLoadTask, in the same
 * package, can read; WebSourceLoader declares one callback per source type.
 */
package app.valrelin.a15246.presenter.H5;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sylarix.androidframe.common.text.StringUtils;

public class WebSourceJsHandler {
    final static String TAG = WebSourceJsHandler.class.getName();
    /**
     * Source type codes sent from the injected script; each get method uses one code, and whatever
     * handles showSource must map the same numbers.
     */
    private final static int SOURCE_TYPE_TITLE = 1;
    private final static int SOURCE_TYPE_SHARE_CONTENT = 2;
    private final static int SOURCE_TYPE_SHARE_PIC_URL = 3;
    private final static int SOURCE_TYPE_LIKE = 4;
    private final static int SOURCE_TYPE_SHARE_TITLE = 5;
    private final static int SOURCE_TYPE_MULTI_PICTURES = 6;
    private final static int SOURCE_TYPE_SHARE_COMMISSION = 7;
    private final static int SOURCE_TYPE_APP_TITLE = 8;
    private final static int SOURCE_TYPE_ARTICLE_CREATED_TIME = 9;
    private final static int SOURCE_TYPE_INVITE_REWARD = 10;

    WebSourceLoader sourceLoader;
    private WebView webView;
    private Activity activity;

    public WebSourceJsHandler(@NonNull WebView webView, @NonNull Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    public void setWebSourceLoader(WebSourceLoader sourceLoader) {
        this.sourceLoader = sourceLoader;
    }

    @JavascriptInterface
    public void showSource(final int source, final String content) {
        if (StringUtils.isEmpty(content))
            return;
        activity.runOnUiThread(new SourceLoadTask(this, source, content));
    }

    public void getTitle() {
        // The script calls window.local_obj.showSource, so it only works when this object is
        // exposed to the page under the name local_obj. If the element is missing, reading it
        // throws in the page and showSource is not called.
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_TITLE + ", document.getElementsByTagName('title')[0].innerHTML);");
    }

    public void getShareTitle() {
        // Reads the value of a hidden input by id; the same pattern repeats below, each with its
        // own id and source type.
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_SHARE_TITLE + ", document.getElementById('hidAppShareTitle').value);");
    }

    public void getShareContent() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_SHARE_CONTENT + ", document.getElementById('hidAppShareContent').value);");
    }

    public void getSharePicUrl() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_SHARE_PIC_URL + ", document.getElementById('hidAppSharePicUrl').value);");
    }

    public void getLike() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_LIKE + ", document.getElementById('hidAppLike').value);");
    }

    public void getShareMultiPictures() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_MULTI_PICTURES + ", document.getElementById('hidAppShareMultiPictures').value);");
    }

    public void getShareCommission() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_SHARE_COMMISSION + ", document.getElementById('hidAppShareCommission').value);");
    }

    public void getInviteReward() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_INVITE_REWARD + ", document.getElementById('inviteOpenCardRewardAmount').value);");
    }

    public void getAppTitle() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_APP_TITLE + ", document.getElementById('hidAppTitle').value);");
    }

    public void getArticleCreatedTime() {
        webView.loadUrl("javascript:window.local_obj.showSource(" + SOURCE_TYPE_ARTICLE_CREATED_TIME + ", document.getElementById('hidCreated').value);");
    }

}
