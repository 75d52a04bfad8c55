/*
 * Works as a short chain of activity requests that share the imageFile field. openCamera or
 * openGallery starts the first, and handleResult receives each answer by request code. onImage
 * either delivers at once or starts a crop request that writes a new file, and deliver decodes and
 * hands on the final file. Every step writes through newFile into the same folder, and exposedUri
 * builds the file Uris given to the camera and crop apps.
 */
package com.sylarix.androidframe.Component.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import com.sylarix.androidframe.Component.image.callback.ImagePathCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, optionally crops it, and hands the
 * result on: as a bitmap (at most imageSize pixels on its longer side) to the capture callback and
 * as a file path to the path callback. The files go to a folder named by the caller under the
 * app's pictures folder. The host activity passes every activity result to handleResult; a
 * request of this helper that brings back no image hands on null.
 */
public class ImageCaptureHelper {

    /**
     * handleResult switches on these three codes and ignores any other, so the host must pass the
     * request code through unchanged and keep its own codes apart from these.
     */
    public static final int REQUEST_CAMERA = 0x1301;
    public static final int REQUEST_GALLERY = 0x1302;
    public static final int REQUEST_CROP = 0x1303;

    /**
     * Receives the taken or picked image; null when none was taken.
     */
    public interface ImageCaptureCallback {
        void onImageCaptured(Bitmap bitmap);
    }

    private final Activity activity;
    private final String dirName;
    private boolean crop;
    /**
     * Crop output defaults: 600 by 600 pixels at a 1:1 aspect.
     */
    private int cropWidth = 600;
    private int cropHeight = 600;
    private int aspectX = 1;
    private int aspectY = 1;
    /**
     * 0 or below turns off all downscaling in decode.
     */
    private int imageSize = 1280;
    private ImageCaptureCallback captureCallback;
    private ImagePathCallback pathCallback;
    /**
     * Shared across the request chain: first the camera's target file, then the taken or picked
     * source, then the crop output; handleResult checks it for the camera and crop answers.
     */
    private File imageFile;

    public ImageCaptureHelper(Activity activity, String dirName) {
        this.activity = activity;
        this.dirName = dirName;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCropEnabled(boolean crop) {
        setCrop(crop);
    }

    public void setNeedCrop(boolean crop) {
        setCrop(crop);
    }

    /**
     * Whether the output is cropped first.
     */
    public void setOutputOptions(boolean crop) {
        setCrop(crop);
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    /**
     * The longer side, in pixels, of the bitmap handed to the capture callback.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setCallback(ImageCaptureCallback callback) {
        this.captureCallback = callback;
    }

    public void setCaptureCallback(ImageCaptureCallback callback) {
        setCallback(callback);
    }

    public void setImageCaptureCallback(ImageCaptureCallback callback) {
        setCallback(callback);
    }

    public void setOnResultListener(ImageCaptureCallback callback) {
        setCallback(callback);
    }

    public void setCallback(ImagePathCallback callback) {
        this.pathCallback = callback;
    }

    public void setOnPickListener(ImagePathCallback callback) {
        setCallback(callback);
    }

    /**
     * The file of the last image taken, picked or cropped; null before one is.
     */
    public Uri getImageUri() {
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    /**
     * Forgets the last image.
     */
    public void reset() {
        imageFile = null;
    }

    public void openCamera() {
        // The file is named before the camera starts, and the camera app writes the photo into it
        // through EXTRA_OUTPUT.
        imageFile = newFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, exposedUri(imageFile));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void handleResult(Intent data, int requestCode) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                // An empty or absent file (length 0) means the camera returned nothing, as on
                // cancel, and the callbacks get null.
                if (imageFile != null && imageFile.length() > 0) {
                    onImage(imageFile);
                } else {
                    deliver(null);
                }
                break;
            case REQUEST_GALLERY:
                // A cancelled pick brings back no data; otherwise the chosen image is copied into
                // a file in the helper's folder, so cropping and decoding work on a plain path.
                Uri picked = data == null ? null : data.getData();
                File copy = picked == null ? null : copyToFile(picked);
                if (copy != null) {
                    onImage(copy);
                } else {
                    deliver(null);
                }
                break;
            case REQUEST_CROP:
                // The crop app writes to the file named in its intent and returns no data, so
                // success is judged by that file's length.
                deliver(imageFile != null && imageFile.length() > 0 ? imageFile : null);
                break;
            default:
                break;
        }
    }

    public void handleResult(int requestCode, Intent data) {
        handleResult(data, requestCode);
    }

    public void handleActivityResult(Intent data, int requestCode) {
        handleResult(data, requestCode);
    }

    public void onActivityResult(Intent data, int requestCode) {
        handleResult(data, requestCode);
    }

    private void onImage(File file) {
        // Set to the source first so the uncropped path delivers it; the crop branch then points
        // imageFile at the output just before starting.
        imageFile = file;
        if (!crop) {
            deliver(file);
            return;
        }
        File output = newFile("CROP_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(exposedUri(file), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);
        intent.putExtra("scale", true);
        // Keeps the bitmap out of the result intent; the picture comes back only through the
        // output file.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, exposedUri(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Must come before the request starts: the REQUEST_CROP answer checks imageFile, so it
        // must already name the output.
        imageFile = output;
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private void deliver(File file) {
        if (captureCallback != null) {
            // Both callbacks get the same outcome, a decoded bitmap and its path or null and null;
            // decode runs on the calling thread.
            captureCallback.onImageCaptured(file == null ? null : decode(file));
        }
        if (pathCallback != null) {
            pathCallback.onResult(file == null ? null : file.getAbsolutePath());
        }
    }

    private Bitmap decode(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the size into bounds; no pixels are decoded.
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample until the decoded image is at most twice imageSize: a 4000x3000 photo
        // with imageSize 1280 stops at 2 and decodes to 2000x1500, which the scaling below brings
        // to 1280x960.
        while (imageSize > 0 && longer / sample > imageSize * 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // An undecodable file gives null, handed on as such.
        if (bitmap == null || imageSize <= 0) {
            return bitmap;
        }
        longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= imageSize) {
            return bitmap;
        }
        float scale = imageSize / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    private File copyToFile(Uri uri) {
        // Returns null when the uri cannot be opened or read, or access is refused; the finally
        // block closes both streams on every path.
        File file = newFile("PICK_");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8KB blocks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private File newFile(String prefix) {
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files folder is used then.
        File base = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = activity.getFilesDir();
        }
        // A null dirName puts files straight into the base folder; the folder is made on first
        // use.
        File dir = dirName == null ? base : new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A file Uri that may be handed to another app (camera, crop).
     */
    private static Uri exposedUri(File file) {
        // Replaces the process's VM policy with an empty one, so no StrictMode check, including
        // the one on file Uris passed to other apps, is active from then on for the whole app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(file);
    }
}
