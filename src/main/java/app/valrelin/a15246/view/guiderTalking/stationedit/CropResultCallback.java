package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.image.BitmapUtils;

class CropResultCallback implements ImageCaptureHelper.ImageCaptureCallback {
  final DecorationStationEditActivity activity;

  CropResultCallback(DecorationStationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageCaptured(Bitmap bitmap) {
    if (bitmap != null) {
      // Encoded at quality 75 (the upload sends the picture, not a file path) and uploaded.
      // mPickTarget, set before the picker opened, decides which image this replaces.
      String imageData = BitmapUtils.toBase64(bitmap, DecorationStationEditActivity.IMAGE_QUALITY);
      activity.uploadImage(imageData);
    } else {
      // A null bitmap only shows an error dialog, and nothing is uploaded.
      new AlertDialog.Builder(activity)
          .setTitle(R.string.tips)
          .setMessage(R.string.pic_edit_fail)
          .setPositiveButton(R.string.button_ok, null).show();
    }
  }
}
