/*
 * Handles the image captured for the guider logo. With no image, the stored logo is shown again;
 * otherwise the image is uploaded through the presenter. In both cases the content view is then
 * made visible.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.BitmapUtils;

class PosterLogoCallback implements ImageCaptureHelper.ImageCaptureCallback {

    final ImageView guiderLogoView;
    final ImageView contentView;
    final MakePosterActivity activity;

    PosterLogoCallback(MakePosterActivity activity, ImageView guiderLogoView, ImageView contentView) {
        this.guiderLogoView = guiderLogoView;
        this.contentView = contentView;
        this.activity = activity;
    }

    @Override
    public void onImageCaptured(Bitmap bitmap) {
        if (bitmap == null) {
            // Falls back to the logo URL saved in AppPrefs, with img_default_guider as the default
            // drawable.
            ImageLoaderManager.getInstance().displayImage(AppPrefs.getGuider().getGuiderLogo(), R.drawable.img_default_guider, guiderLogoView);
        } else {
            // The bitmap is compressed with quality 75 into a string and sent as the upload
            // payload.
            final String headImage = BitmapUtils.compressToString(bitmap, 75);
            // Both activity fields are set before loadShareInfo starts, so they already hold the
            // upload state and target view when the result returns.
            activity.headUploading = true;
            activity.headImageView = guiderLogoView;
            ((ShareMiniAppPresenter) activity.getPresenter()).loadShareInfo(headImage);
        }
        // Runs after either branch, so the content view becomes visible even when no image was
        // captured.
        contentView.setVisibility(View.VISIBLE);
    }
}
