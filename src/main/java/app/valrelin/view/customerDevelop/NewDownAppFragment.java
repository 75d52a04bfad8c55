/*
 * Shows an app-download invitation screen: a QR code, a dialog card with the guider's name, invite
 * code and QR link, and entries to the face-invite page, the SMS invite page and sharing. initView
 * builds the dialog from cached guider data. loadData shows a one-time tip and asks the presenter
 * for the QR data, which comes back through showQrCode. showQrCode fills the dialog, the share
 * content and the two extras for the face-invite page, then draws the QR image; sharing and those
 * extras depend on that call having run. saveQrCodeToAlbum writes a given view as a JPEG into the
 * album folder.
 */
package app.valrelin.view.customerDevelop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customerDevelop.QRCodeSavingBean;
import app.valrelin.a15246.model.response.ResultResponse;
import app.valrelin.view.customer.FaceInviteActivity;
import app.valrelin.a15246.view.customerDevelop.msginvite.MessageInviteActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;

/**
 * @describe 下载APP主页
 */
public class NewDownAppFragment extends BaseFragment2<TwoDimensionCodeContract.View2, TwoDimensionCodePresenter> implements TwoDimensionCodeContract.View2 {

    private static final String KEY_FIRST_ENTER = "key_first_enter";
    /**
     * Computed once when the class loads; at a screen density of 3, 167 dp gives about 501 pixels
     * for each side.
     */
    private static final int QR_SIZE = SizeUtils.dp2px(167.0F);
    @Bind(R.id.iv_2d_code)
    ImageView   mIv2dCode;
    @Bind(R.id.download_app_layout)
    LinearLayout mDownloadAppLayout;
    @Bind(R.id.send_msg_layout)
    LinearLayout mSendMsgLayout;
    @Bind(R.id.share_layout)
    LinearLayout mShareLayout;
    private ShareContent shareInfo;
    private QRCodeSavingBean qrCodeBean; // 包含二维码一些数据
    private QRCodeDialog     qrCodeDialog;
    /**
     * Both stay empty strings until showQrCode fills them, and both are passed as extras to the
     * face-invite page.
     */
    private String appDownloadUrl = "";
    private String guiderCode = "";

    public static NewDownAppFragment newInstance() {

        return new NewDownAppFragment();
    }

    @Override
    protected void initView() {
        // 设置二维码图片数据
        initQrCode();
    }

    /**
     * Builds a new dialog on each call from the cached guider, using the nickname as title or the
     * real name when the nickname is empty. The QR link is not set yet; showQrCode adds it and
     * shows the bean again.
     */
    private void initQrCode() {
        // 设置title 和 内容 和logo
        if (qrCodeBean == null) {
            qrCodeBean = new QRCodeSavingBean();
        }
        qrCodeDialog = new QRCodeDialog(getActivity());
        qrCodeDialog.setOnDownClickListener(new DownAppViewClickCallback(this));
        String guiderNick = AppPrefs.cachedGuider.getGuiderNick();
        String title = StringUtils.isEmpty(guiderNick) ? AppPrefs.cachedGuider.getGuiderRealName() : guiderNick;
        qrCodeBean.setTitle(title);
        qrCodeBean.setContent(new StringBuffer("邀请码: ").append(AppPrefs.cachedGuider.getGuiderCode())
                .toString());
        qrCodeBean.setIntroduce("扫码领会员，把店铺装进口袋");
        qrCodeBean.setLogo(AppPrefs.cachedGuider.getGuiderLogo());

        qrCodeDialog.showQRCode(qrCodeBean);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_new_down_app;
    }

    @Override
    protected void loadData() {

        // The tip shows whenever the stored value is not 291, and showFirstEnterTip stores 291, so
        // the tip appears once until that preference is cleared.
        boolean showTip =
                PreferencesUtils.getInt(activity, KEY_FIRST_ENTER) != 291 ? true : false;
        if (showTip) {
            showFirstEnterTip();
        }

        getPresenter().loadQrCode();

    }

    /**
     * 展示首次进入的提示框
     */
    private void showFirstEnterTip() {
        // The marker is written before the dialog is shown, so the tip counts as seen even if the
        // dialog is closed right away.
        PreferencesUtils.putInt(activity, KEY_FIRST_ENTER, 291);
        Dialog dialog = new ShareTipDialog(NewDownAppFragment.this,
                getActivity(), R.layout.dialog_down_share_tip, R.style.down_share_tip_dialog);
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DismissDialogClickListener(this, dialog));
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @NonNull
    @Override
    public TwoDimensionCodePresenter createPresenter() {

        return new TwoDimensionCodePresenter(activity);
    }


    @OnClick({R.id.iv_2d_code,
            R.id.download_app_layout,
            R.id.send_msg_layout,
            R.id.share_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_2d_code:
                // Tapping the QR image opens the dialog only when it exists and is not already on
                // screen.
                if (qrCodeDialog != null && !qrCodeDialog.isShowing()) {
                    qrCodeDialog.show();
                }
                break;
            case R.id.download_app_layout:
                Intent intent = new Intent();
                intent.setClass(activity, FaceInviteActivity.class);
                // Before showQrCode has run, both extras are empty strings.
                intent.putExtra("Extra_App_Download_Url", appDownloadUrl);
                intent.putExtra("Extra_Guider_Code", guiderCode);
                startActivity(intent);
                break;
            case R.id.send_msg_layout:
                //跳转短信邀请页面
                startActivity(new Intent(activity, MessageInviteActivity.class));
                break;
            case R.id.share_layout:
                shareApp();
                break;
            default:
                break;
        }
    }

    public void shareApp() {

        // shareInfo is created by showQrCode, so sharing does nothing until the QR response has
        // arrived; the analytics event fires only when a share actually starts.
        if (shareInfo != null) {
            MobclickAgent.onEvent(getActivity(), "DownLaiDianYiTabShareEvent");
            Platform[] platform = SharePlatformProvider.getPlatforms(3);
            ShareHelper.doShare(getActivity(), shareInfo, platform, null, null);
        }
    }

    @Override
    public void showQrCode(ResultResponse resultResponse) {
        // The QR link is written into the shared bean, which the dialog shows again; the other
        // response fields feed the face-invite extras and the share content.
        String qrCodeUrl = resultResponse.getString("downShareUrl");
        qrCodeBean.setQrcode(qrCodeUrl);
        qrCodeDialog.showQRCode(qrCodeBean);
        appDownloadUrl = resultResponse.getString("appDownloadUrl");
        guiderCode = resultResponse.getString("guiderCode");
        // The share content is created once, and its fields are overwritten on each response.
        if (shareInfo == null) {
            shareInfo = new ShareContent();
        }
        shareInfo.setTitle(resultResponse.getString("shareTitle"));
        shareInfo.setContent(resultResponse.getString("shareSummary"));
        shareInfo.setImageUrl(resultResponse.getString("shareImage"));
        String shareUrl = resultResponse.getString("shareUrl");
        // A missing share URL falls back to a page under the H5 base URL, keyed by guider id; for
        // id 7 it ends in /downShare?guideId=7&share=1.
        if (StringUtils.isEmpty(shareUrl)) {
            shareUrl = AppPrefs.getH5BaseUrl() + "/downShare?guideId="
                    + AppPrefs.cachedGuider.getGuiderId() + "&share=1";
        }
        shareInfo.setTargetUrl(shareUrl);

        // Without a QR link, the image view keeps whatever it showed before.
        if (!StringUtils.isEmpty(qrCodeUrl)) {
            QrCodeGenerator qrCodeLoader = new QrCodeGenerator();
            qrCodeLoader.setSize(QR_SIZE, QR_SIZE);
            // The logo variant needs both the config flag and a non-empty brand logo, and it holds
            // the image view only through a weak reference.
            if (AppConfig.isQrCodeLogoEnabled()
                    && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                qrCodeLoader.loadWithLogo(activity, qrCodeUrl, 500, AppPrefs.getGuider().getBusinessLogo(),
                        new WeakReference<ImageView>(mIv2dCode));
            } else {
                qrCodeLoader.load(qrCodeUrl, mIv2dCode);
            }
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Guards saveQrCodeToAlbum against a second call while one is in progress; every exit path
     * below resets it.
     */
    private boolean saving = false;

    final void saveQrCodeToAlbum(View childView) {
        if(saving){
            return;
        }
        saving = true;
        // The view is rendered at its current width and height.
        Bitmap bitmap = BitmapUtils.fromView(childView, childView.getWidth(), childView.getHeight());
        if (bitmap == null) {
            showToast("图片生成失败");
            saving = false;
            return;
        }

        FileConfig config = new FileConfig();
        config.setType(FileConfig.TYPE_ALBUM);
        File folder = StorageUtils.getDir(activity, config);
        // The file name is fixed, so every save writes to the same path in the album folder.
        String path = folder.getAbsolutePath() + File.separator + "downloadQrCode.jpg";
        boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        if (success) {
            showToast("保存到相册");
            // 最后通知图库更新
            activity.sendBroadcast(
                    new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(FileUtils.getFileByPath(path))));
            saving = false;
        } else {
            showToast("保存失败，请重试！");
            saving = false;
        }
    }
}
