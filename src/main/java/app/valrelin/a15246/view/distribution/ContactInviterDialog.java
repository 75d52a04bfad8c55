/*
 * Shows a fixed-width dialog that asks the user to contact their inviter. It names the inviter in
 * a tips line, loads a QR code image from a URL into an ImageView, and lets the user save that
 * image to the album. The close and save buttons feed RxView click streams into DialogDismissClick
 * and SaveCodeClick, which call back into dismiss and saveQrCode. Saving captures the displayed
 * image as a Bitmap, writes it as a JPEG, asks the media scanner to index it, and reports the path
 * or the failure to an optional ShareListener.
 */
package app.valrelin.a15246.view.distribution;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ContactInviterDialog extends Dialog {
    private Context context;
    private String inviterName;
    private String qrCodeUrl;

    private ImageView closeButton;
    private TextView tipsText;
    private ImageView qrCodeView;
    private TextView saveCodeButton;
    /**
     * Captured on the first save and reused afterwards, so later saves write the same pixels even
     * if the image view has changed since.
     */
    private Bitmap qrBitmap;

    private ShareListener listener;

    /**
     * The views are built here, so the dialog is ready to show once constructed; setListener can
     * be called later because the listener is only read at save time.
     */
    public ContactInviterDialog(@NonNull Context context, String inviterName, String qrCodeUrl) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.inviterName = inviterName;
        this.qrCodeUrl = qrCodeUrl;
        setUpViews();
    }

    private void setUpViews() {
        getWindow().setBackgroundDrawableResource(R.color.transparents);
        View contential = LayoutInflater.from(context).inflate(R.layout.dialog_contact_inviter, null);
        setContentView(contential);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 320dp is converted to pixels for this screen, and the height follows the content.
        lp.width = DisplayUtils.dip2px(context, 320.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        closeButton = (ImageView) contential.findViewById(R.id.close_iv);
        tipsText = (TextView) contential.findViewById(R.id.contact_tips);
        qrCodeView = (ImageView) contential.findViewById(R.id.code_iv);
        saveCodeButton = (TextView) contential.findViewById(R.id.save_code_tv);

        tipsText.setText(String.format("还不了解如何快速开店吗？添加你的邀请人\"%s\"，获取开店秘籍哦！", inviterName));
        ImageLoaderManager.getInstance().displayImage(qrCodeUrl, qrCodeView);

        RxView.clicks(closeButton).subscribe(new DialogDismissClick(this));
        // Clicks that arrive within 500 ms of an accepted click are dropped, so a double tap
        // cannot write two files.
        RxView.clicks(saveCodeButton).throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new SaveCodeClick(this));
    }

    final void saveQrCode() {
        if (qrBitmap == null) {
            qrBitmap = captureQrBitmap();

            // A failed capture leaves qrBitmap null, so the next tap tries the capture again.
            if (qrBitmap == null) {
                ToastUtil.showToast(context, "图片生成失败");
                return;
            }
        }
        saveBitmap(qrBitmap);
    }

    private Bitmap captureQrBitmap() {
        return BitmapUtils.createBitmap(qrCodeView, qrCodeView.getWidth(), qrCodeView.getHeight());
    }

    private void saveBitmap(Bitmap bitmapSource) {
        FileConfig config = new FileConfig();
        config.setFileType(FileConfig.TYPE_ALBUM);
        File dir = StorageUtils.getDirectory(context, config);
        // The millisecond timestamp gives each save its own file name instead of overwriting the
        // previous one.
        String path = dir.getAbsolutePath() + "/ldyshare_" + System.currentTimeMillis() + ".jpg";

        if (ImageUtils.save(bitmapSource, path, Bitmap.CompressFormat.JPEG)) {
            // 通知媒体库扫描新图片
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(FileUtils.getFileByPath(path))));
            // The listener is optional, and without one a save reports nothing.
            if (listener != null) {
                listener.onSaved(path);
            }
        } else {
            if (listener != null) {
                listener.onSaveFailed();
            }
        }
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public interface ShareListener {

        void onSaveFailed();

        void onSaved(String filePath);
    }

    private static final long CLICK_THROTTLE_MS = 500L;
}
