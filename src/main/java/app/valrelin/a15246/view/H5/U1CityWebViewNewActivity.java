/*
 * Hosts a generic web page passed in as a serialized page bean. initView binds the views and
 * builds the title bar. initData, which needs that title bar and the web view, reads the bean,
 * installs the JS bridges, page router and web view client, and loads the page URL. The JS handler
 * feeds titles and share data back through the WebSourceLoader methods, and the router calls
 * onClosePage to show a confirm dialog. Back presses go to the router.
 */
package app.valrelin.a15246.view.H5;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.presenter.H5.AndroidClickJsHandler;
import app.valrelin.a15246.presenter.H5.WebPagePresenter;
import app.valrelin.a15246.presenter.H5.WebPageRouter;
import app.valrelin.a15246.presenter.H5.WebSourceJsHandler;
import app.valrelin.a15246.presenter.H5.WebSourceLoader;
import app.valrelin.a15246.view.customView.ConfirmDialog;
import com.sylarix.androidframe.Component.webview.BaseWebActivity;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * 各类WebPage的通用页面
 */
public class U1CityWebViewNewActivity extends BaseWebActivity implements WebSourceLoader,
        WebPageRouter.PageCallback {

    private static final String ORDER_CHECK_PATH = "orderCheck/topBuy";
    /**
     * Filled by the view binder in the order title, close, share, title layout; TitleBarController
     * depends on that order.
     */
    @Bind({R.id.tv_title, R.id.tv_close, R.id.iv_head_share, R.id.activity_webview_title_layout})
    List<View> titleViews;
    TitleBarController titleBar;
    WebView pageWebView;
    WebSourceJsHandler jsHandler;
    //网页分享控制器
    WebPagePresenter shareHelper;
    //网页跳转控制器
    WebPageRouter pageRouter;
    WebPageBean webPageBean;
    /**
     * Set by the web view client when it meets an order-check URL; it starts as an empty string.
     */
    String pendingUrl = "";
    /**
     * Stays false from page start until page finish, so share clicks during loading do nothing.
     */
    boolean shareEnabled = true;
    ConfirmDialog exitDialog;
    //网页加载webViewClient
    protected WebViewClient webViewClient = new H5WebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_webview, 0);
        // Created after initActivity returns, with whatever jsHandler holds at that moment;
        // jsHandler is assigned only in initData.
        shareHelper = new WebPagePresenter(jsHandler);
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBar(getResources().getColor(R.color.main_color), false);
        // Binding must happen before the title bar is built, because it fills titleViews. It also
        // puts listeners on the back, close and share views.
        ButterKnife.bind(this);
        pageWebView = (WebView) findViewById(R.id.webview);
        titleBar = new TitleBarController(titleViews);
        // This replaces the binder's close listener, so tapping close finishes the activity
        // directly instead of running onCloseClick.
        titleBar.setCloseListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The bean comes from the intent under "WEB_PAGE_BEAN". With no bean the method returns
        // before the JS handler, router and client exist, so nothing is loaded.
        webPageBean = (WebPageBean) getIntent().getSerializableExtra("WEB_PAGE_BEAN");
        if (webPageBean == null) {
            return;
        }
        if (!StringUtils.isEmpty(webPageBean.getTitle()))
            titleBar.setTitle(webPageBean.getTitle());
        jsHandler = new WebSourceJsHandler(pageWebView, this);
        jsHandler.setWebSourceLoader(this);
        attachWebView("/VALRELIN", pageWebView);
        // The page reaches these handlers as JavaScript objects named local_obj and android.
        pageWebView.addJavascriptInterface(jsHandler, "local_obj");
        pageWebView.addJavascriptInterface(new AndroidClickJsHandler(this), "android");
        pageRouter = new WebPageRouter(this);
        pageRouter.setPageCallback(this);
        // The client is installed before loadUrl, so the first page already runs its start and
        // finish hooks.
        pageWebView.setWebViewClient(webViewClient);
        pageWebView.loadUrl(webPageBean.getWebPageUrl());
    }

    /**
     * 根据能否回退显示或隐藏关闭按钮
     */
    public void clearContent() {
        // Example: on a default back page with WebView history, the close button shows; on the
        // first page, with no history, it stays hidden.
        boolean switchBg = pageWebView.canGoBack() && pageRouter.isDefaultBackPage(webPageBean);
        titleBar.setCloseVisible(switchBg);
    }

    @Override
    public void loadTitle(String title) {
        // The title may carry HTML from the page. It is converted to plain text and trimmed before
        // being fitted.
        Spanned spanned = Html.fromHtml(title);
        titleBar.setTitle(spanned.toString().trim());
    }

    @Override
    public void loadLike(boolean isLiked) {
    }

    @Override
    public void loadShareTitle(String shareTitle) {
        shareHelper.setShareTitle(shareTitle);
    }

    @Override
    public void loadShareContent(String shareContent) {
        shareHelper.setShareContent(shareContent);
    }

    @Override
    public void loadSharePic(String sharePic) {
        shareHelper.setSharePic(sharePic);
    }

    @Override
    public void loadShareMultiPictures(String sharePic) {
        shareHelper.setShareMultiPictures(sharePic);
    }

    @Override
    public void loadShareCommission(String commission) {
        shareHelper.setShareCommission(commission);
    }

    @Override
    public void loadAppTitle(String appTitle) {
        // Empty app titles are ignored so they don't overwrite a title set earlier.
        if (!StringUtils.isEmpty(appTitle))
            titleBar.setTitle(appTitle);
    }

    @Override
    public void loadArticleCreatedTime(String shareTime) {
        shareHelper.setArticleCreatedTime(shareTime);
    }

    @Override
    public void loadInviteReward(String inviteReward) {
        shareHelper.setInviteReward(inviteReward);
    }

    @OnClick(R.id.iv_head_share)
    public void shareData(View view) {
        // Type 12 pages are shared as a mini app and every other type as a web page. Clicks while
        // a page is loading are ignored.
        if (shareEnabled) {
            if (webPageBean.getWebPageType() == 12) {
                shareHelper.shareMiniApp(webPageBean, this);
            } else {
                shareHelper.shareWebPageTo(webPageBean, this);
            }
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        boolean canGoBack = pageWebView.canGoBack();
        if (canGoBack) {
            pageWebView.goBack();
        }
        return canGoBack;
    }

    @Override
    public void onClosePage() {
        initLoading();
    }

    /**
     * The dialog is built once and reused on later calls. Its width is five sixths of the screen:
     * a 1080 px wide screen gives 5400 / 6 = 900 px.
     */
    private void initLoading() {
        if (exitDialog == null) {
            int width = DisplayUtils.getScreenWidth(U1CityWebViewNewActivity.this) * 5 / 6;
            exitDialog = new ConfirmDialog(U1CityWebViewNewActivity.this, width);
            exitDialog.getTitleView().setText("确定取消支付？");
            exitDialog.getCancelView().setText("取消");
            exitDialog.getConfirmView().setText("确定");
            exitDialog.setCancelClickListener(new DismissClickListener(this));
            exitDialog.setConfirmClickListener(new ConfirmCancelClickListener(this));
        }
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The router decides what back does for this page from the current bean; WebView history
        // is not consulted here.
        pageRouter.handleBack(webPageBean);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.tv_close)
    public void onCloseClick(View view) {
        Intent intent = new Intent();
        // Each setResult call replaces the previous one, so the caller receives result code 7.
        setResult(6, intent);
        setResult(7, intent);
        finishAnimated();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }
}
