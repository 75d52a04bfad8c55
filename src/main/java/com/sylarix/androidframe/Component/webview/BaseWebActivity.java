/*
 * Base activity that hosts a WebView and bridges its page file-upload requests to in-app photo
 * capture. attachWebView must run first. It configures the view and installs FileChooserClient,
 * which stores the page's pending ValueCallback fields and shows the chooser dialog through
 * unregisterReceivers. ImageCaptureHelper results then arrive through onActivityResult and
 * PhotoCaptureCallback, or a cancel arrives through ChooserCancelListener, and both answer those
 * callbacks. On destroy, hideLoading wipes WebView databases and caches, hides the view, and posts
 * WebViewDestroyer to destroy it after a delay.
 */
package com.sylarix.androidframe.Component.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.immersion.ImmersionBarHelper;
import com.sylarix.androidframe.immersion.delegate.ImmersionDelegate;
import com.sylarix.module.base.BaseActivity;

import java.io.File;

public abstract class BaseWebActivity extends BaseActivity implements ImmersionDelegate{

    private String url;
    private ChooserDialog chooserDialog;

    /**
     * Package-private together with the two callbacks and imageCapture, so that the helper classes
     * in this package can read and clear them.
     */
    WebView webView;
private ImmersionBarHelper progressHelper = null;
    ImageCaptureHelper imageCapture;
    ValueCallback<Uri> uploadCallback;
    ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Built at field initialisation with this activity as host, and installed on the WebView only
     * in attachWebView.
     */
    private WebChromeClient chromeClient = new FileChooserClient(this);
    private void configureSettings(WebView webView) {

            if (webView.getSettings() != null) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDisplayZoomControls(false);
                // From KitKat on, images load automatically and WebView remote debugging is
                // enabled for the whole process; on older versions automatic image loading is
                // turned off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                    WebView.setWebContentsDebuggingEnabled(true);
                } else {
                    webView.getSettings().setLoadsImagesAutomatically(false);
                }
                webView.getSettings().setDatabaseEnabled(true);
                // The geolocation database is kept in the app-private "database" directory.
                String appCacheDir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
                //启用地理定位
                webView.getSettings().setGeolocationEnabled(true);
                //设置定位的数据库路径
                webView.getSettings().setGeolocationDatabasePath(appCacheDir);
                //开启DOM storage API 功能
                webView.getSettings().setDomStorageEnabled(true);
                // 禁止密码缓存
                webView.getSettings().setSavePassword(false);
                //HTTPS页面可加载HTTP图片等内容，不加载HTTP脚本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }


    }


    /**
     * Precondition for onActivityResult and the chooser dialog, which both use imageCapture; the
     * cache mode is set after configureSettings, so every load bypasses the HTTP cache.
     */
    public void attachWebView(@NonNull String url, @NonNull WebView webView) {
        this.url = url;
        this.webView = webView;
        configureSettings(webView);
        webView.setDownloadListener(new ExternalDownloadListener());

        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        imageCapture = new ImageCaptureHelper(this, url);
        imageCapture.setImageSize(800);
        imageCapture.setCaptureCallback(new PhotoCaptureCallback(this));
    }


    /**
     * Creates the chooser dialog once and reuses it on later calls. FileChooserClient calls this
     * before it stores the page's callback.
     */
    public void unregisterReceivers() {
        if (chooserDialog == null) {
            chooserDialog = new ChooserDialog(this, imageCapture);
            chooserDialog.setCancelListener(new ChooserCancelListener(this));
        }
        chooserDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the intent and request code are passed on; resultCode is not given to
        // ImageCaptureHelper.
        imageCapture.handleActivityResult(intent, requestCode);
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * 清除所有数据库
     */
    protected void hideLoading() {
        // Does nothing if no WebView is attached or it has already been destroyed, because
        // WebViewDestroyer sets the field to null.
        if (webView != null) {
            try {
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");
            } catch (Exception e) {
                e.printStackTrace();
            }

            File cacheFile = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
            if (cacheFile.exists()) {
                deleteRecursively(cacheFile);
            }
            webView.setVisibility(View.GONE);
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            // The view is hidden now and destroyed later on this thread's Looper; the delay equals
            // the platform zoom-controls timeout.
            new Handler().postDelayed(new WebViewDestroyer(this), timeout);
        }
    }

    /**
     * 递归删除文件
     * @param file 待删除的文件
     */
    public void deleteRecursively(File file) {
        if (file.exists()) {// 判断文件是否存在
            if (file.isFile()) {// 判断是否是文件
                file.delete();// 删除文件
            } else if (file.isDirectory()) {// 否则如果它是一个目录
                // Children are deleted first because File.delete does not remove a directory that
                // still has entries.
                File[] files = file.listFiles();// 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) {// 遍历目录下所有的文件
                    deleteRecursively(files[i]);// 把每个文件用这个方法进行迭代
                }
            }
            file.delete();// 删除文件夹，如果文件夹里面有文件，会先删除文件
        } else {
            Log.e(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the cleanup and the delayed destroy happen while the
        // activity is already finishing.
        hideLoading();
        // Releases the immersion helper, if one was created, when the activity is destroyed.
        onImmersionResume();
    }

    @Override
    public void initImmersion() {

    }

    @Override
    public ImmersionBarHelper getImmersionBar() {
        // Created lazily on first use; onImmersionPause only forces this creation.
        if (progressHelper == null) {
            progressHelper = new ImmersionBarHelper(this);
        }
        return progressHelper;
    }

    @Override
    public void onImmersionPause() {
        getImmersionBar();
    }

    @Override
    public void onImmersionResume() {
        if (progressHelper != null){
            progressHelper.releaseBar();
        }
    }

    /**
     * Any page download is handed to whichever app handles ACTION_VIEW for its URL; the user
     * agent, MIME type and size are ignored.
     */
    private class ExternalDownloadListener implements DownloadListener{

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }
}
