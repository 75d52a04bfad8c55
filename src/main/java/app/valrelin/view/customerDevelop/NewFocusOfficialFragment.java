/*
 * Shows an official-account QR code tab. initData prepares a save dialog with a QRCodeSavingBean
 * built from stored store and business data, and loadData asks the presenter for info. showInfo
 * receives the QR code URL, updates the bean and the dialog, and creates the ShareContent. It
 * shows the image from the network when connected or from a saved album file otherwise, plus an
 * optional business logo. Sharing depends on showInfo having run first, since it sets both
 * qrcodeUrl and shareContent.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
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

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.io.File;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;

public class NewFocusOfficialFragment extends BaseFragment2 implements InvitationContract.View2 {
    @Bind(R.id.iv_2d_code)
    ImageView mIv2dCode;
    @Bind(R.id.new_focus_official_logo_iv)
    ImageView mIvLogo;
    @Bind(R.id.share_qrcode_layout)
    LinearLayout mShareQrcodeLayout;
    @Bind(R.id.detail_layout)
    LinearLayout mDetailLayout;
    QrCodeSaveDialog saveDialog;
    private ShareContent shareContent;
    private QRCodeSavingBean savingBean;
    /**
     * The same name is used by the gallery save and by the getQrCodeFile lookup.
     */
    private static final String QR_CODE_FILE_NAME = "wxpubliccode.jpg";
    /**
     * Null until showInfo runs, and the share click returns early while it is null or empty.
     */
    private  String qrcodeUrl ;
    public static NewFocusOfficialFragment newInstance() {
        return new NewFocusOfficialFragment();
    }

    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initData() {
        savingBean = new QRCodeSavingBean();
        saveDialog = new QrCodeSaveDialog(getActivity());
        saveDialog.setListener(new FocusChangeListener(this));
        String storeName = PreferencesUtils.getString(getActivity(), "storeName");
        String realName = AppPrefs.cachedGuider.getBusinessName();
        // The business name and the store name are joined with no separator, so "A" and "B" give
        // "AB".
        savingBean.setTitle(String.format("%s%s", realName, storeName));
        String majiorBusiness = PreferencesUtils.getString(getActivity(), "majorBusines");
        savingBean.setSummery(String.format("主营：%s", majiorBusiness));
        savingBean.setLogo(AppPrefs.cachedGuider.getBusinessLogo());

        savingBean.setContent("长按二维码识别，关注品牌公众号");
        savingBean.setIntroduce("领取品牌会员身份，享受更多优惠~");
        // Bound here without a QR code. showInfo binds again once the URL is known.
        saveDialog.bindData(savingBean);


    }

    /**
     * Captures a view into a bitmap. With isFullImage true, the view is first measured and laid
     * out within screen bounds, then captured but not saved. With false, the capture is written as
     * JPEG into the album directory.
     */
    void saveViewAsImage(View view, boolean isFullImage) {
        // 如果要保存完整的图片，首先需要测量控件
        if (isFullImage) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // AT_MOST lets the view size itself up to the screen width and height, and layout
            // applies that size so the capture sees real dimensions.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            // 设置布局的位置和大小
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // 获取bitmap
        Bitmap bitmap = BitmapUtils.capture(view, (float) view.getHeight() / view.getWidth());
        if (!isFullImage) {
            FileConfig fileParams = new FileConfig();
            fileParams.setType(FileConfig.TYPE_ALBUM);
            File dir = StorageUtils.getDirectory(context, fileParams);
            String filepath = dir.getAbsolutePath() + File.separator + QR_CODE_FILE_NAME;
            // On success a toast confirms the save and the scan broadcast below follows. On
            // failure the save_fail string is shown instead.
            if (ImageUtils.save(bitmap, filepath, Bitmap.CompressFormat.JPEG)) {
                showToast("保存到相册");
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(filepath))));
            } else {
                ToastUtil.show(context, getString(R.string.save_fail));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_focus_official;
    }

    @Override
    protected void loadData() {
        ((InvitationPresenter) getPresenter()).loadInfo();
    }

    @android.support.annotation.NonNull
    public InvitationPresenter newPresenter() {
        return new InvitationPresenter(context);
    }


    @OnClick({R.id.iv_2d_code, R.id.share_qrcode_layout,R.id.detail_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_2d_code:
                // The dialog shows the bean bound in initData and again in showInfo.
                saveDialog.show();
                break;
            case R.id.share_qrcode_layout:
                 // Sharing needs showInfo to have set qrcodeUrl. After that, only an existing
                 // local file is shared, and otherwise nothing happens.
                 if(qrcodeUrl==null||qrcodeUrl.equals("")){
                     return ;
                 }
                File qrCodeFile=getQrCodeFile();
                if (qrCodeFile != null && qrCodeFile.exists()) {
                    shareQrCode(qrCodeFile.getAbsolutePath());
                }
                break;
            case R.id.detail_layout:
                startActivity(new Intent(context, WeiChatCustomerDetailActivity.class));
                break;
        }
    }
    /**
     * 获取绑定的二维码图片
     */
    private File getQrCodeFile() {
        FileConfig fileParams = new FileConfig();
        fileParams.setType(FileConfig.TYPE_ALBUM);
        fileParams.setIsFile(true);
        fileParams.setFileName(QR_CODE_FILE_NAME);
        // Asks StorageUtils for the album file with QR_CODE_FILE_NAME. Callers check the result
        // for null and for existence.
        return StorageUtils.getFile(getActivity(), fileParams);
    }
    public void shareQrCode(String imageUrl){
        // shareContent must already exist, which showInfo ensures before this click path can pass
        // its qrcodeUrl check.
        shareContent.setImageDesc(imageUrl );
        shareContent.setUseBitmap(true);
        // The platform list comes from SharePlatformProvider for the argument 5.
        Platform[] platforms = SharePlatformProvider.getPlatforms(5);
        ShareHelper.doShare(context, shareContent, platforms, null, new OfficialSharePlatformListener(this));
    }
    @Override
    public void showInfo(ResultResponse resultResponse) {
         qrcodeUrl  =resultResponse.getString("wechatPulicQRCode");
         savingBean.setQrcode(qrcodeUrl);
         saveDialog.bindData(savingBean);
         // A new ShareContent is created on each response, replacing any earlier one.
         shareContent =new ShareContent();
        // Online, the QR image loads from its URL with a placeholder. Offline, it is decoded from
        // the saved album file, and a null file returns before the logo step.
        if (NetworkUtils.isConnected(context)) {
            ImageLoaderManager.getInstance().displayWithPlaceholder(qrcodeUrl, R.drawable.list_loading_goods2, mIv2dCode);
        } else {
            File qrCodeFile = getQrCodeFile();
            if (qrCodeFile == null) {
                return;
            }
            Bitmap bitmap = BitmapUtils.decodeFile(qrCodeFile, null, -1, -1);
            if (bitmap != null) {
                mIv2dCode.setImageBitmap(bitmap);
            }
        }
        // The logo shows only when the URL is non-empty, AppConfig enables QR logos and the guider
        // has a business logo. Any failing condition hides it.
        if(StringUtils.isEmpty(qrcodeUrl)||(!AppConfig.isQrCodeLogoEnabled())||StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())){
            mIvLogo.setVisibility(View.GONE);
        }else{
            mIvLogo.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().display(AppPrefs.getGuider().getBusinessLogo(),mIvLogo);
        }
    }
    @Override
    public void showError(String errorMsg) {
    }
}
