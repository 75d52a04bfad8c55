/*
 * Receives the image picked through the detail page's photo picker. A non-null bitmap is uploaded
 * as the cover of the activity's current liveId, and a null one is ignored.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.graphics.Bitmap;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;

class ImagePickCallback implements ImageCaptureHelper.ImageCaptureCallback {
  private final LiveShowTaskDetailActivity activity;

  ImagePickCallback(LiveShowTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onImageCaptured(Bitmap bitmap) {
    if (bitmap != null) ((LiveTaskDetailPresenter) activity.getPresenter()).uploadCover(bitmap, activity.liveId);
  }
}
