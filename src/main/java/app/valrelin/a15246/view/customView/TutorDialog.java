/*
 * A bottom dialog shows the inviter's number and QR image taken from a HomeMineInfoBean.
 * showDialog stores the bean and shows the fragment. BaseDialog then inflates the layout and calls
 * bindData, which shows or hides each row depending on whether the bean's number and QR URL are
 * non-empty. Clicks arrive in clickBiz, which closes the dialog, copies the number to the
 * clipboard, or renders the QR view to a bitmap and saves it as a JPEG in the album directory.
 * mineInfo survives recreation through the saved instance state.
 */
package app.valrelin.a15246.view.customView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.HomeMineInfoBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 导购的师父弹框
 */
public class TutorDialog extends BaseDialog {
    /**
     * Also serves as the fragment tag passed to show.
     */
    private static final String TAG = TutorDialog.class.getSimpleName();
    @LayoutRes
    private final static int LAYOUT_ID = R.layout.dialog_tutor;

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Bind(R.id.dialog_tutor_wechat_number_tv)
    TextView mTvTutorWxNumber;
    @Bind(R.id.dialog_tutor_qr_iv)
    ImageView mIvQr;
    @Bind(R.id.dialog_tutor_copy_wechat_number_tv)
    TextView mTvCopyWeChatCode;
    @Bind(R.id.dialog_tutor_download_qr_tv)
    TextView mTvDownloadQrImg;

    private ClipboardManager clipboardManager;
    private HomeMineInfoBean mineInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog gets back the mineInfo that showDialog set.
        if (savedInstanceState != null) {
            mineInfo = (HomeMineInfoBean) savedInstanceState.getSerializable("mineInfo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putSerializable("mineInfo", mineInfo);
    }

    @Override
    protected void bindData() {
        // mineInfo must already be set, by showDialog or by restored state, because it is read
        // here without a null check.
        if (!StringUtils.isEmpty(mineInfo.getInvitWechatNumber())) {
            mTvTutorWxNumber.setVisibility(View.VISIBLE);
            // The number goes into the wechat_number format string; copyWechatNumber later drops
            // the first four characters of this displayed text.
            mTvTutorWxNumber.setText(String.format(getString(R.string.wechat_number), mineInfo.getInvitWechatNumber()));
            mTvCopyWeChatCode.setVisibility(View.VISIBLE);
        } else {
            mTvTutorWxNumber.setVisibility(View.GONE);
            mTvCopyWeChatCode.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mineInfo.getInvitWechatQrCodeUrl())) {
            mIvQr.setVisibility(View.VISIBLE);
            // The weak reference lets loadImage skip the request if the view is gone.
            loadImage(mineInfo.getInvitWechatQrCodeUrl(), new WeakReference<ImageView>(mIvQr));
            mTvDownloadQrImg.setVisibility(View.VISIBLE);
        } else {
            mIvQr.setVisibility(View.GONE);
            mTvDownloadQrImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.dialog_tutor_close_iv, R.id.dialog_tutor_copy_wechat_number_tv, R.id.dialog_tutor_download_qr_tv})
    public void clickBiz(View v) {
        switch (v.getId()) {
            case R.id.dialog_tutor_close_iv:
                this.dismiss();
                break;
            case R.id.dialog_tutor_copy_wechat_number_tv:
                // Emptiness is checked again here, although the button is hidden when the number
                // is empty.
                if (!StringUtils.isEmpty(mineInfo.getInvitWechatNumber())) {
                    copyWechatNumber();
                }
                break;
            case R.id.dialog_tutor_download_qr_tv:
                if (!StringUtils.isEmpty(mineInfo.getInvitWechatQrCodeUrl())) {
                    saveQrImage();
                }
                break;
            default:
                break;
        }
    }

    private void copyWechatNumber() {
        if (clipboardManager == null) {
            // Looked up on first use and cached for later copies in this dialog instance.
            clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // 去掉显示文案的前缀，只复制微信号
        ClipData mClipData = ClipData.newPlainText("text", mTvTutorWxNumber.getText().toString().substring(4));
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToast(context, getString(R.string.already_copy_wx_code));
    }

    private void saveQrImage() {
        // When clickThrottle reports a fast click, nothing is toasted or saved.
        if (clickThrottle.isFastClick())
            return;

        // The toast appears first; capture and save then run synchronously on the calling thread.
        ToastUtil.showToast(context, getString(R.string.save_qr_img_to_album));
        saveBitmapToAlbum(captureQrBitmap());
    }

    private Bitmap captureQrBitmap() {
        // Renders mIvQr at its current laid-out width and height.
        return BitmapUtils.createBitmapFromView(mIvQr, mIvQr.getWidth(), mIvQr.getHeight());
    }


    /**
     * 显示师父弹框
     */
    public void showDialog(FragmentManager fragmentManager, @NonNull HomeMineInfoBean mineInfo) {
        // Returns early when the fragment is already added, so a second call while shown does not
        // add it twice.
        if (this.isAdded()) {
            return;
        }
        this.mineInfo = mineInfo;
        show(fragmentManager, TAG);
    }

    /**
     * 保存bitmap到相册
     *
     * @param b bitmap
     */
    private void saveBitmapToAlbum(Bitmap b) {
        FileConfig cacheConfig = new FileConfig();

        cacheConfig.setDirType(FileConfig.TYPE_ALBUM);
        File cacheDir = StorageUtils.getDir(context, cacheConfig);

        // The millisecond timestamp gives each save its own file name, in the form
        // dgshare_<millis>.jpg in the album directory.
        String savePath = cacheDir.getAbsolutePath() + "/dgshare_" + System.currentTimeMillis() + ".jpg";
        boolean issuccess = ImageUtils.save(b, savePath, Bitmap.CompressFormat.JPEG);

        if (issuccess) {
            ToastUtil.showToast(context, getString(R.string.save_to_album_success));
            // The media scanner broadcast makes the new file visible to gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(savePath))));
        } else {
            ToastUtil.showToast(context, getString(R.string.save_fail));
        }
    }
}
