/*
 * Crops the activity's source bitmap to the crop frame, writes the crop as a JPEG in the cache
 * directory, compresses it and emits the compressed path. The crop rectangle is in view
 * coordinates, so it is mapped through the inverse of the image view's matrix to get bitmap
 * pixels. The finally block removes temporary files and calls onCompleted even after onError.
 */
package app.valrelin.a15246.view.microshop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.sylarix.androidframe.compress.ImageCompressor;

import java.io.File;

import app.valrelin.a15246.view.microshop.cropview.ImageMatrixHelper;
import rx.Observable;
import rx.Subscriber;

class ImageCropSaveOnSubscribe implements Observable.OnSubscribe<String> {
    final ImageCropActivity target;
    
    ImageCropSaveOnSubscribe(ImageCropActivity imageCropActivity) {
        this.target = imageCropActivity;
    }
    
    @Override
    public void call(Subscriber<? super String> subscriber) {
        cropAndSave(subscriber);
    }
    
    public void cropAndSave(Subscriber<? super String> subscriber) {
        // Both paths start as empty strings so the finally block can compare them even when a step
        // fails before either is assigned.
        String compressedPath = "";
        String croppedPath = "";
        try {
            RectF cropRect = this.target.mCropView.getCropRect();
            Matrix imageViewMatrix = this.target.mMainImageIv.getImageViewMatrix();
            float[] mValues = new float[9];
            imageViewMatrix.getValues(mValues);
            // map the crop rectangle from view coordinates back onto the bitmap
            ImageMatrixHelper inverse = new ImageMatrixHelper(mValues).inverse();
            Matrix matrix = new Matrix();
            matrix.setValues(inverse.getValues());
            // For example, if the image is drawn scaled by 2 and shifted 100 px right, a crop edge
            // at view x 300 maps to bitmap x (300 - 100) / 2 = 100.
            matrix.mapRect(cropRect);
            // The mapped edges are cast to int, so fractions are dropped: a left edge of 10.7
            // becomes pixel 10.
            Bitmap bitmap = ImageUtils.clip(this.target.sourceBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
            // The millisecond timestamp gives each save its own file name in the cache directory.
            croppedPath = this.target.cacheDir + "/shopsigns_" + System.currentTimeMillis() + ".jpg";
            ImageUtils.save(bitmap, croppedPath, Bitmap.CompressFormat.JPEG);
            compressedPath = ImageCompressor.compressSync(this.target.context, croppedPath, this.target.cacheDir).get(0).getAbsolutePath();
            subscriber.onNext(compressedPath);
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(new Throwable(e.getMessage()));
        } finally {
            // The decoded working copy held in imagePath is deleted whether the crop succeeded or
            // failed.
            this.target.deleteTempFile(this.target.imagePath);
            // The cropped JPEG is deleted only when compression produced a different file, because
            // when both paths match it is the emitted result.
            if (!compressedPath.equals(croppedPath)) this.target.deleteTempFile(croppedPath);
            subscriber.onCompleted();
        }
    }
}
