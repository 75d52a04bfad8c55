/*
 * Receives the image captured for the poster. A non-null bitmap is shown on MakePosterActivity,
 * which then marks that a poster image exists; a null bitmap is ignored.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.graphics.Bitmap;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;

/**
 * <p>生成图片回调监听</p>
 */
class PosterBitmapCallback implements ImageCaptureHelper.ImageCaptureCallback {

    final MakePosterActivity activity;

    PosterBitmapCallback(MakePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageCaptured(Bitmap bitmap) {
        if (bitmap != null) {
            activity.showPosterBitmap(bitmap);
            activity.setHasPosterImage(true);
        }
    }
}
