/*
 * Adds the logo load to QrCodeSaveDialog's shared loadedCount. QrCodeImageListener does the same
 * for the QR image, so whichever of the two finishes last fires onDisplayReady.
 */
package app.valrelin.view.customerDevelop;

import android.widget.ImageView;

import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadListener;

class LogoImageListener implements ImageLoadListener {

    final QrCodeSaveDialog dialog;

    LogoImageListener(QrCodeSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingComplete(ImageView imageView, String url) {
        dialog.loadedCount++;
        // Only the callback that brings the count to exactly 2 fires onDisplayReady, with isFullImage
        // true.
        if (dialog.listener != null && dialog.loadedCount == 2) {
            dialog.listener.onDisplayReady(dialog.containerView, true);
        }
    }

    /**
     * A failure counts the same as a success, so a broken logo cannot keep the count below 2.
     */
    @Override
    public void onLoadingFailed(ImageView imageView, String url) {
        dialog.loadedCount++;
        if (dialog.listener != null && dialog.loadedCount == 2) {
            dialog.listener.onDisplayReady(dialog.containerView, true);
        }
    }
}
