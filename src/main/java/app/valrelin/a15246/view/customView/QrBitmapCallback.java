/*
 * Receives a captured image for the service dialog and hands it on as a Base64 string.
 */
package app.valrelin.a15246.view.customView;

import android.graphics.Bitmap;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.image.BitmapUtils;

class QrBitmapCallback implements ImageCaptureHelper.ImageCaptureCallback {
    final ServiceWxDialog dialog;

    QrBitmapCallback(ServiceWxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onImageCaptured(Bitmap bitmap) {
        // A null bitmap is ignored, so the dialog's QR code stays as it was.
        if (bitmap != null) {
            // BitmapUtils converts the bitmap to Base64, and updateQrCode receives that text.
            String weChatQrBase64 = BitmapUtils.toBase64(bitmap, 75);
            dialog.updateQrCode(weChatQrBase64);
        }
    }
}
