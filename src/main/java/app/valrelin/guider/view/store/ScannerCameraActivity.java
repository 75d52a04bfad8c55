/*
 * Runs a camera code-scanning screen whose decoded text goes to StorePresenter.loadData, whether
 * it comes from the live camera or from a picked gallery image. The camera opens in onStart and
 * closes in onStop. Spotting stops in onPause and showLoading, and restarts through
 * startSpotDelay(scanDelay) in onStart, onResume and hideLoading, so no new code is decoded while
 * a load is running. The presenter answers in showTitle, which opens the text either as a web page
 * or through PageNavigator.
 */
package app.valrelin.guider.view.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.scan.ImageQRCodeParser;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.permission.PermissionGroup;

import java.util.concurrent.TimeUnit;

/**
 * Camera scan screen. Codes read live arrive in a(String), and codes parsed from a picked gallery
 * image arrive in onParseResult. Both paths go to StorePresenter.loadData, and the answer comes
 * back in showTitle.
 */
public class ScannerCameraActivity extends BaseActivity2 implements StoreContract.View,
        cn.bingoogolapple.qrcode.core.QRCodeView.Delegate, ImageQRCodeParser.ParseListener {
    private static final String TAG = "ScannerCameraActivity";

    /**
     * Tags the gallery pick started in pickImageFromGallery so that onActivityResult can pick out
     * its result.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 234;

    @Bind(R.id.zxing_view)
    ZXingView mScanView;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.photo_iv)
    ImageView mPhotoIv;
    @Bind(R.id.scan_toolbar)
    Toolbar mScanToolbar;

    /**
     * One value shared by onStart, onResume and hideLoading, so all three pass the same argument to
     * mScanView.startSpotDelay(int).
     */
    int scanDelay = 2000;

    @NonNull
    public BasePresenter onCreatePresenter() {
        // The (StorePresenter) casts in onParseResult and onScanQRCodeSuccess expect the presenter
        // to be the one built here.
        return createPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mScanView.startCamera();
        mScanView.showScanRect();
        mScanView.startSpotDelay(scanDelay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScanView.startSpotDelay(scanDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only decoding stops here; the camera itself stays open until onStop.
        mScanView.stopSpot();
    }

    @Override
    protected void onStop() {
        mScanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mScanView.onDestroy();
        if (qrCodeParser != null) {
            qrCodeParser = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mScanToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner_camera;
    }

    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter(context);
    }

    @Override
    protected void initView() {
        setupToolbar();
        setToolbarTitle(mScanToolbar, "扫码");
        initScanView();
        bindPhotoClick();
    }

    private void initScanView() {
        mScanView.setDelegate(this);
        // Camera and storage permissions are requested in one call, and ScannerPermissionListener
        // receives the outcome.
        checkPermissions(new ScannerPermissionListener(this), PermissionGroup.CAMERA, PermissionGroup.STORAGE);
        mPhotoIv.setVisibility(View.VISIBLE);
        mToolbarTitle.setVisibility(View.GONE);
    }

    private void bindPhotoClick() {
        // throttleFirst lets only the first tap in each one-second window through: taps at 0.0 s,
        // 0.4 s and 1.2 s reach ScannerPermissionAction at 0.0 s and 1.2 s.
        RxView.clicks(mPhotoIv).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new ScannerPermissionAction(this));
    }

    private ImageQRCodeParser qrCodeParser;

    /**
     * The parser is created on the first pick and reused after that. onActivityResult creates it
     * the same way if it is still unset when a REQUEST_CODE_PICK_IMAGE result arrives.
     */
    final void pickImageFromGallery() {
        if (qrCodeParser == null) {
            // The parser reports back to this activity, so a decoded image result lands in
            // onParseResult.
            qrCodeParser = new ImageQRCodeParser(context, "没有找到二维码或条形码", this);
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The URI grant flags are added only above Marshmallow (API 23), that is from API 24 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    public void onParseResult(int type, String result) {
        StorePresenter presenter = (StorePresenter) getPresenter();
        presenter.loadData(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and nothing is
        // parsed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    // Built here as well, so a result that arrives while qrCodeParser is null can
                    // still be parsed.
                    if (qrCodeParser == null) {
                        qrCodeParser = new ImageQRCodeParser(context, "没有找到二维码或条形码", this);
                    }
                    qrCodeParser.parse(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        // The phone vibrates for 200 ms before the decoded text goes to the presenter, the same
        // loadData call that onParseResult makes.
        vibrate();
        StorePresenter presenter = (StorePresenter) getPresenter();
        presenter.loadData(result);
    }

    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        //不需要处理事件
    }

    @Override
    public void showTitle(final String result) {

        // Results that StringUtils.isEmpty accepts do nothing, and the screen stays open.
        if (!StringUtils.isEmpty(result)) {
            if (result.contains("http")) {
                WebPageLauncher webPageLauncher = new WebPageLauncher(context);
                WebPageBean webPageBean = new WebPageBean();
                webPageBean.setWebPageUrl(result);
                webPageLauncher.launch(webPageBean);
            } else {
                PageNavigator.openH5(context, result, false);
                finishPage();
            }
        }
    }

    @Override
    public void showError(String message) {
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void showLoading() {
        mScanView.stopSpot();
    }

    @Override
    public void hideLoading() {
        mScanView.startSpotDelay(scanDelay);
    }

}
