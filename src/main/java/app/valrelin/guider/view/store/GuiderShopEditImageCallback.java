package app.valrelin.guider.view.store;

import android.graphics.Bitmap;

import com.sylarix.androidframe.Component.capture.ImageCaptureHelper;
import com.sylarix.androidframe.common.image.BitmapUtil;

class GuiderShopEditImageCallback implements ImageCaptureHelper.ImageCaptureCallback {
    final GuiderShopEditActivity activity;

    GuiderShopEditImageCallback(GuiderShopEditActivity activity) {
        this.activity = activity;
    }

    public void onBitmapResult(Bitmap bitmap) {
        if (bitmap != null) {
            activity.cropBitmap = bitmap;
            String imagePath = BitmapUtil.bitmapToString(activity.cropBitmap, 70);
            activity.uploadLogo(imagePath);
        }
    }
}
