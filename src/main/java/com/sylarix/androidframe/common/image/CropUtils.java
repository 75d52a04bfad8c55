/*
 * Opens a crop screen through an implicit intent with the source image. The result is written to
 * output instead of being returned as pixel data, and the outcome goes to the activity's
 * onActivityResult with the given request code. cropImage is another name for startCrop.
 */
package com.sylarix.androidframe.common.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 调起系统裁剪页，裁剪结果写到 output，结果回到 onActivityResult(requestCode)。
 */
public class CropUtils {

    /**
     * This action is not part of the public SDK, so on a device where no activity handles it,
     * startActivityForResult throws ActivityNotFoundException.
     */
    public static final String ACTION_CROP = "com.android.camera.action.CROP";

    private CropUtils() {
    }

    public static void startCrop(Activity activity, Uri source, Uri output, int requestCode) {
        Intent intent = new Intent(ACTION_CROP);
        intent.setDataAndType(source, "image/*");
        // The read and write grants let the cropping app open content URIs for both the source and
        // the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // return-data false together with EXTRA_OUTPUT keeps the result in the output file instead
        // of in the intent extras.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void cropImage(Activity activity, Uri source, Uri output, int requestCode) {
        startCrop(activity, source, output, requestCode);
    }
}
