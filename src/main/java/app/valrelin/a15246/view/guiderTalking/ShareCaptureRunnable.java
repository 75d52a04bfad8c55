/*
 * Runs the capture step of an image share: it draws the helper's scroll content into a bitmap,
 * passes it through scaleBitmap, and hands it to a SaveBitmapTask, which saves it in the
 * background and marks it ready.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.graphics.Bitmap;

import com.sylarix.module.common.LogUtil;

class ShareCaptureRunnable implements Runnable {
    final PicLoadListener listener;

    ShareCaptureRunnable(PicLoadListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        Bitmap bitmap = DynamicShareHelper.captureScrollView(listener.adapter.owner.contentScroll);
        LogUtil.debug("ViewToPhotosUtil", "bitmapSize1 " + "width=" + bitmap.getWidth() + ";height=" + bitmap.getHeight());
        Bitmap resultBitmap = listener.adapter.owner.scaleBitmap(bitmap);
        // SaveBitmapTask is a non-static inner class, so it is created through the helper
        // instance.
        DynamicShareHelper.SaveBitmapTask saveBitmapTask = listener.adapter.owner.new SaveBitmapTask();
        saveBitmapTask.execute(resultBitmap);
        LogUtil.debug("viewToBitmap", "onViewToBitmapShare onLoadingComplete");
    }
}
