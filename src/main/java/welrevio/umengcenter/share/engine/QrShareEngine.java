/*
 * Shows the target URL as a QR code in a centered dialog, with an optional logo and a title taken
 * from the share extras. When the caller asks for a bitmap and supplies a callback, no dialog is
 * built and only result code 4 for Platform.QRCODE is reported.
 */
package welrevio.umengcenter.share.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;

import java.util.List;

import welrevio.umengcenter.R;
import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

public class QrShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, final ShareCallback callback) {
        // All three conditions must hold for the shortcut; a null callback with isUseBitmap()
        // still gets the dialog.
        if (shareParams !=null && callback!=null && shareParams.isUseBitmap()) {
            callback.onShareResult(4, Platform.QRCODE);
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            // show() comes before setContentView because AlertDialog installs its own layout when
            // first shown, which would replace a layout set earlier.
            dialog.show();
            dialog.setContentView(R.layout.dialog_share_qr);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Leaves a 24dp margin on each side. On a 1080px-wide screen at density 3, the dialog
            // is 1080 - 72 * 2 = 936px wide.
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24) * 2;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparents);
            dialog.setCanceledOnTouchOutside(true);
            ImageView qrColse = (ImageView) dialog.getWindow().findViewById(R.id.qr_colse);
            ImageView qrImg = (ImageView) dialog.getWindow().findViewById(R.id.qr_img);
            TextView qrTitle = (TextView) dialog.getWindow().findViewById(R.id.qr_title);
            ImageView qrIv = (ImageView) dialog.getWindow().findViewById(R.id.qr_logo_iv);
            // The logo appears only for local-only content with a non-empty short URL, and that
            // short URL is loaded as the logo image.
            if (shareParams.isLocalOnly() && !com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getShortUrl())) {
                qrIv.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImage(shareParams.getShortUrl(), qrIv);
            } else {
                qrIv.setVisibility(View.GONE);
            }
            // With an empty target URL, no code is drawn and the callback is not called, but the
            // dialog stays open.
            if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getTargetUrl())) {
                //加载二维码图片
                new QrCodeGenerator().generate(shareParams.getTargetUrl(), qrImg);
                if (callback != null) {
                    callback.onShareResult(4, Platform.QRCODE);
                }
            }
            // The first ShareExtra extra with a non-empty title sets the heading.
            // Later ones are ignored.
            List<Object> extras = shareParams.getExtras();
            if (!com.sylarix.androidframe.common.util.CollectionUtils.isEmpty(extras)) {
                for (int i = 0; i < extras.size(); i++) {
                    Object element = extras.get(i);
                    if (element instanceof ShareExtra) {
                        String target = ((ShareExtra) element).title;
                        if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(target)) {
                            qrTitle.setText(target);
                            break;
                        }
                    }
                }
            }
            // Besides this button, touching outside also closes the dialog because of
            // setCanceledOnTouchOutside above.
            qrColse.setOnClickListener(new QrDialogDismissListener(this, dialog));
        }
    }

}
