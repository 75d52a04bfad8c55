/*
 * Static helpers grouped by purpose, where several alias names delegate to one implementation
 * each: toBase64, createBitmap, readDegree, rotate, saveBitmap and decodeFile. JPEG output always
 * goes through Bitmap.compress, either into memory for Base64 or through compressTo into a file. A
 * photo is typically handled by reading its EXIF angle with readDegree and passing that angle to
 * rotate.
 */
package com.sylarix.androidframe.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 位图工具：JPEG 压缩成 Base64（上传用）、视图截图、按 EXIF 方向旋转、存文件、按尺寸解码。
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    // region Base64

    /** 按 quality（0-100）压成 JPEG 后转 Base64（不换行）；bitmap 为 null 时为空串 */
    public static String toBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A quality outside 0-100 makes compress throw IllegalArgumentException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP keeps the whole result on one line, so it can go into a form field or a JSON
        // value.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String bitmapToString(Bitmap bitmap, int quality) {
        return toBase64(bitmap, quality);
    }

    public static String encodeToString(Bitmap bitmap, int quality) {
        return toBase64(bitmap, quality);
    }

    public static String compressToString(Bitmap bitmap, int quality) {
        return toBase64(bitmap, quality);
    }

    public static String encode(Bitmap bitmap, int quality) {
        return toBase64(bitmap, quality);
    }
    // endregion

    // region 视图截图

    /** 把 view 画到 width × height 的位图上；尺寸不大于 0（还没布局）时为 null */
    public static Bitmap createBitmap(View view, int width, int height) {
        if (view == null || width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, e.g. 1080 × 1920 takes about 8.3 million bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The view draws at its current layout: anything beyond width × height is cut off, and a
        // larger bitmap leaves the rest transparent.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createBitmapFromView(View view, int width, int height) {
        return createBitmap(view, width, height);
    }

    public static Bitmap createFromView(View view, int width, int height) {
        return createBitmap(view, width, height);
    }

    public static Bitmap fromView(View view, int width, int height) {
        return createBitmap(view, width, height);
    }

    /** 按 view 的宽度截图，高度为宽度 × heightRatio */
    public static Bitmap capture(View view, float heightRatio) {
        if (view == null) {
            return null;
        }
        // A view that has not been laid out has width 0, so createBitmap then returns null; e.g.
        // width 720 with ratio 1.5 gives a 720 × 1080 bitmap.
        int width = view.getWidth();
        return createBitmap(view, width, Math.round(width * heightRatio));
    }
    // endregion

    // region 旋转

    /** 照片 EXIF 里记录的旋转角度（0、90、180、270），读不到时为 0 */
    public static int readDegree(String path) {
        try {
            // A missing or unreadable file throws IOException, which the catch turns into 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped and transverse orientations also map to 0, so mirroring is ignored.
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public static int getDegree(String path) {
        return readDegree(path);
    }

    public static int readPictureDegree(String path) {
        return readDegree(path);
    }

    /** 顺时针旋转 degree 度后的新位图；degree 为 0 时返回原图 */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // degree % 360 == 0 also covers 360 and -360.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // The filter flag smooths the rotated pixels; the source bitmap is left as it is and is
        // not recycled.
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        return rotate(bitmap, degree);
    }
    // endregion

    // region 存文件

    /** 以 JPEG（质量 100）写入 file，需要时建上级目录；成功返回 true */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        return compressTo(bitmap, file, 100);
    }

    public static boolean saveBitmap(File file, Bitmap bitmap) {
        return saveBitmap(bitmap, file);
    }

    public static boolean saveToFile(File file, Bitmap bitmap) {
        return saveBitmap(bitmap, file);
    }

    /** 以 quality 压成 JPEG 存到临时目录，返回文件路径；失败时为 null */
    public static String saveBitmapToFile(Bitmap bitmap, int quality) {
        try {
            // Each call creates a new, uniquely named file in the system temporary directory, and
            // nothing here deletes it.
            File file = File.createTempFile("img_", ".jpg");
            return compressTo(bitmap, file, quality) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean compressTo(Bitmap bitmap, File file, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // If mkdirs fails, FileOutputStream throws FileNotFoundException, which is an IOException
        // and makes the method return false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed in every case, and a failure to close does not change the
            // result.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    // endregion

    /**
     * 解码图片文件。maxWidth、maxHeight 都大于 0 时按 2 的幂缩小采样，使结果不明显大于该尺寸；
     * 否则按原尺寸。options 可为 null。文件不存在或不是图片时为 null。
     */
    public static Bitmap decodeFile(File file, BitmapFactory.Options options, int maxWidth, int maxHeight) {
        if (file == null || !file.exists()) {
            return null;
        }
        // A caller's options object is changed: when both limits are set, inJustDecodeBounds and
        // inSampleSize are overwritten.
        BitmapFactory.Options opts = options != null ? options : new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            opts.inJustDecodeBounds = true;
            // The bounds-only decode fills outWidth and outHeight without allocating any pixels.
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            int sample = 1;
            // Doubles the sample only while one more halving keeps both sides at or above the
            // limits, e.g. 4000 × 3000 with limits 1000 × 1000 stops at sample 2, which gives 2000
            // × 1500.
            while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            opts.inSampleSize = sample;
            opts.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
    }
}
