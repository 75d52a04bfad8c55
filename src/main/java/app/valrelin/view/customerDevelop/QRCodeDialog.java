/*
 * Dialog that shows a QRCodeSavingBean: avatar, title, content, introduction and a QR code
 * generated at a fixed 185 dp. The QR code carries the business logo when AppConfig enables logos
 * and the guider has a logo. The download button hands the content container to a registered
 * OnDownClickListener, and the cancel button dismisses the dialog. showQRCode fills the views and
 * wires both buttons.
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

import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.dialog.DialogController;

import java.lang.ref.WeakReference;

public class QRCodeDialog extends DialogController {
	/**
	 * Optional; when it is null, download clicks are ignored.
	 */
	private OnDownClickListener clickListener;
	/**
	 * 二维码大小
	 */
	private static final int qrCodeSize = SizeUtils.dp2px(185.0F);

	/**
	 * Container passed to the download listener, found once when the dialog is built.
	 */
	private View contentView;

	public QRCodeDialog(Activity activity) {
		super(activity, R.layout.dialog_valrelin_code, R.style.dialog_common);
		// Looked up right after the layout is inflated by the super constructor, which must have
		// already set the content view.
		contentView = findViewById(R.id.ll_content);
	}

	public void setOnDownClickListener(OnDownClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Download click: hands contentView to the listener, if one is set.
			case R.id.rl_down_pic_focus: {
				if (clickListener != null) {
					clickListener.onDownClick(contentView);
				}
				break;
			}
			case R.id.iv_cancel: {
				dismiss();
				break;
			}
		}
	}

	@Override
	public void show() {
		super.show();
	}

	public void showQRCode(QRCodeSavingBean QRCodeData) {
		// Both buttons get this dialog as their click listener here, which routes them to onClick.
		findViewById(R.id.iv_cancel).setOnClickListener(this);
		findViewById(R.id.rl_down_pic_focus).setOnClickListener(this);

		ImageView qr_iv = (ImageView) findViewById(R.id.iv_2d_code);
		ImageView avatar_iv = (ImageView) findViewById(R.id.iv_avatar);
		TextView code_tv = (TextView) findViewById(R.id.tv_code);
		TextView nickname_tv = (TextView) findViewById(R.id.tv_nickname);
		TextView introduce_tv = (TextView) findViewById(R.id.qrcode_saving_introduce_tv);

		// A missing or failed logo falls back to img_default_customer in the avatar view.
		ImageLoaderManager.getInstance().displayImage(QRCodeData.getLogo(), R.drawable.img_default_customer, avatar_iv);
		StringUtils.setText(nickname_tv, QRCodeData.getTitle());
		StringUtils.setText(code_tv, QRCodeData.getContent());
		StringUtils.setText(introduce_tv, QRCodeData.getIntroduce());

		String qrcodeUrl = QRCodeData.getQrcode();
		// An empty QR URL skips generation, leaving the QR image view as the layout sets it.
		if (!StringUtils.isEmpty(qrcodeUrl)) {
			QrCodeGenerator qrCodeOption = new QrCodeGenerator();
			// Width and height are both qrCodeSize, so the code is square.
			qrCodeOption.setSize(qrCodeSize, qrCodeSize);
			// The logo variant is used only when both conditions hold; otherwise a plain code is
			// drawn.
			if (AppConfig.isQrCodeLogoEnabled()
					&& !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
				// The logo variant takes the target view as a WeakReference together with the
				// context.
				qrCodeOption.createWithLogo(context, qrcodeUrl, 500,
						AppPrefs.getGuider().getBusinessLogo(),
						new WeakReference<ImageView>(qr_iv));
			} else {
				qrCodeOption.create(qrcodeUrl, qr_iv);
			}
		}
	}

	/**
	 * 下载按钮的回调接口
	 */
	public interface OnDownClickListener {
		/**
		 * Receives the dialog's content container when the download button is clicked.
		 */
		void onDownClick(View contentView);
	}
}
