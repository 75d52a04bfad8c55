/*
 * Shows a QR code card in a dialog and hands its container view to a ShareDialogListener once the
 * QR and logo images have both finished loading. bindData fills the texts, resets loadedCount to 0
 * and starts the two tracked loads. Each image listener adds one, and the callback that reaches 2
 * calls onDisplayReady with isFullImage true. Later taps on the download area call it again with
 * false. A listener set after both loads finish misses that automatic call but still receives
 * taps.
 */
package app.valrelin.view.customerDevelop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerDevelop.QRCodeSavingBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.dialog.DialogController;

/**
 * 关注二维码弹窗，二维码和logo两张图片都加载完成后才能保存
 */
public class QrCodeSaveDialog extends DialogController {

    ShareDialogListener listener;
    View containerView;
    // 已加载完成的图片数量
    int loadedCount;

    public QrCodeSaveDialog(Activity context) {
        super(context, R.layout.dialog_focus_code, R.style.dialog_common);
        // Looked up once; this is the view handed to every onDisplayReady call.
        this.containerView = findViewById(R.id.rl_pic_focus);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close_focus:
                dismiss();
                break;
            case R.id.rl_down_pic_focus:
                // Both conditions must hold. Without a listener, or before both loads report, the
                // tap only shows a toast asking the user to wait.
                if (listener != null && loadedCount == 2) {
                    listener.onDisplayReady(containerView, false);
                } else {
                    ToastUtil.show(getContext(), "请等待页面加载完成");
                }
                break;
        }
    }

    @Override
    public void show() {
        // The close button is made visible on every show, before the base show runs.
        findViewById(R.id.img_close_focus).setVisibility(View.VISIBLE);

        super.show();
    }

    public void setListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    /**
     * isFullImage is true for the automatic call after both images finish and false for a tap on
     * the download area.
     */
    public interface ShareDialogListener {
        void onDisplayReady(View container, boolean isFullImage);
    }

    public void bindData(QRCodeSavingBean data) {
        // Reset first, so a fresh bind needs two new load callbacks before saving is allowed.
        loadedCount = 0;
        // Click listeners are wired here rather than in the constructor.
        findViewById(R.id.img_close_focus).setOnClickListener(this);
        findViewById(R.id.rl_down_pic_focus).setOnClickListener(this);

        ImageView imgLogo = (ImageView) findViewById(R.id.img_logo_focus);
        ImageView imgPic = (ImageView) findViewById(R.id.img_pic_focus);
        TextView tvTitle = (TextView) findViewById(R.id.tv_name_focus);
        TextView tvSummery = (TextView) findViewById(R.id.tv_product_focus);
        TextView tvContent = (TextView) findViewById(R.id.tv_miand_focus);
        TextView tvIntroduce = (TextView) findViewById(R.id.tv_minds_focus);

        StringUtils.setText(tvContent, data.getContent());
        StringUtils.setText(tvIntroduce, data.getIntroduce());
        StringUtils.setText(tvTitle, data.getTitle());
        StringUtils.setText(tvSummery, data.getSummery());

        ImageLoaderManager.getInstance().displayImage(data.getQrcode(), R.drawable.list_loading_rectangle, imgPic,
                new QrCodeImageListener(this));
        ImageLoaderManager.getInstance().displayImage(data.getLogo(), R.drawable.list_loading_rectangle, imgLogo,
                new LogoImageListener(this));
        // This third image is loaded without a listener, so it never counts toward loadedCount.
        ImageView codeLogoIv = (ImageView) findViewById(R.id.focus_code_logo_iv);
        // The business logo overlay shows only when the QR URL is non-empty, AppConfig enables it
        // and the guider has a business logo; every other case hides it.
        if (!StringUtils.isEmpty(data.getQrcode())) {
            if (AppConfig.isQrCodeLogoEnabled()) {
                if (!StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                    codeLogoIv.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().displayImage(AppPrefs.getGuider().getBusinessLogo(), codeLogoIv);
                } else {
                    codeLogoIv.setVisibility(View.GONE);
                }
            } else {
                codeLogoIv.setVisibility(View.GONE);
            }
        } else {
            codeLogoIv.setVisibility(View.GONE);
        }
    }
}
