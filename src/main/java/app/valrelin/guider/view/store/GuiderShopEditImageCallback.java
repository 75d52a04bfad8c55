/*
 * Takes a captured bitmap, keeps it on the edit activity, and starts the shop image upload with
 * its string form.
 */
package app.valrelin.guider.view.store;

import android.graphics.Bitmap;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.image.BitmapUtils;

class GuiderShopEditImageCallback implements ImageCaptureHelper.ImageCaptureCallback {
    final GuiderShopEditActivity activity;

    GuiderShopEditImageCallback(GuiderShopEditActivity activity) {
        this.activity = activity;
    }

    public void onImageCaptured(Bitmap bitmap) {
        // A null bitmap is ignored, so no upload starts and cropBitmap keeps its old value.
        if (bitmap != null) {
            activity.cropBitmap = bitmap;
            // The encoded string, made with 70 as the second argument, is what uploadShopImage
            // sends.
            String imageBase64 = BitmapUtils.bitmapToString(activity.cropBitmap, 70);
            activity.uploadShopImage(imageBase64);
        }
    }
}
