/*
 * Downloads an image by URL, scales it to a fixed 95 by 43 dp size and saves it as
 * waterSetting.jpg in the app files area, then reports the saved file, or null on failure, to an
 * optional listener. processImage starts an AsyncTask: its background step downloads, decodes,
 * scales and saves, and its post-execute step calls the listener on the main thread. cropToSize is
 * a separate static helper that center-crops a bitmap to a target aspect ratio and scales it with
 * a matrix; the task uses ImageUtils.scale instead.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.module.common.LogUtil;

import java.io.File;

public class WaterMarkHelper {

    private Context context;
    /**
     * Stays null with the one-argument constructor, in which case the result is only logged.
     */
    private OnImageSavedListener listener;

    public WaterMarkHelper(Context context) {
        this.context = context;
    }

    public WaterMarkHelper(Context context, OnImageSavedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void processImage(String url) {
        // Each call starts a new task, and every run writes the same file name, so a later run
        // overwrites an earlier one's output.
        new WaterMarkTask().execute(url);
    }

    private class WaterMarkTask extends AsyncTask<String, Void, File> {

        @Override
        protected File doInBackground(String... params) {
            return generateImage(params);
        }

        @Override
        protected void onPostExecute(File file) {
            notifyResult(file);
        }

        protected File generateImage(String... url) {
            File file = null;
            try {
                // Integer.MIN_VALUE for both sizes asks Glide for the original size; the blocking
                // get() is acceptable because this runs on the task's background thread.
                File fp = Glide.with(context).load(url[0]).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                // decodeFile returns null for undecodable data; getWidth then throws, the catch
                // runs and the task returns null.
                Bitmap bitmap = BitmapFactory.decodeFile(fp.getAbsolutePath());
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();

                //此处标准宽高，可根据需求更改
                int standardWidth = DisplayUtils.dpToPx(context, 95.0F);
                int standardHeight = DisplayUtils.dpToPx(context, 43.0F);

                Log.d("water", " bitmapWidth:" + bitmapWidth + " -- standardWidth:" + standardWidth + " -- bitmapHeight:" + bitmapHeight + " -- standardHeight:" + standardHeight);

                // Scales to exactly the standard size without cropping, so other aspect ratios are
                // stretched; at density 2 a 400x400 image becomes 190x86.
                Bitmap bitmapCropper = com.blankj.utilcode.util.ImageUtils.scale(bitmap, standardWidth, standardHeight);

                FileConfig config = new FileConfig();
                config.setType(FileConfig.TYPE_APP_FILES);
                config.setFileName("waterSetting.jpg");
                // StorageUtils resolves the target file from the config, placing it under the app
                // files area.
                file = StorageUtils.getFile(context, config);
                BitmapUtils.saveBitmap(file, bitmapCropper);

                //此处用完图片，对他们进行回收
                bitmap.recycle();
                bitmapCropper.recycle();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a failed download or save, yields null, which
                // notifyResult passes on to the listener.
                file = null;
            }
            return file;
        }

        protected void notifyResult(File file) {
            // Called from onPostExecute on the main thread, so the listener may update views
            // directly.
            super.onPostExecute(file);
            LogUtil.print(" ============ file =========" + file);
            if (listener != null) {
                listener.onImageSaved(file);
            }
        }
    }

    /**
     * 通过matrix中的变换动作，将图片裁剪到标准尺寸
     *
     * @param bitmap 原图
     * @param width  标准宽
     * @param height 标准高
     * @return 处理后的图像
     */
    public static Bitmap cropToSize(Bitmap bitmap, int width, int height) {
        //获取宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scaleWidth = 0.0F, scaleHeight = 0.0F;
        float cutHeight = 0.0F, cutWidth = 0.0F;
        // Landscape example: 1000x400 to 200x100 gives cutWidth = (1000 - 800) / 2 = 100 and scale
        // 0.25. The source region starts at x = 100 and is 800 px wide, giving 200x100.
        if (bitmapWidth > bitmapHeight) {
            // Integer arithmetic: width * bitmapHeight / height is the source width that matches
            // the target aspect, and half the excess is trimmed from each side, rounded down.
            cutWidth = (bitmapWidth - width * bitmapHeight / height) / 2;
            scaleHeight = scaleWidth = (float) height / bitmapHeight;
        } else if (bitmapWidth < bitmapHeight) {
            // Portrait case: 400x1000 to 100x200 gives cutHeight = (1000 - 800) / 2 = 100 and
            // scale 0.25, so the 400x800 middle region becomes 100x200.
            cutHeight = (bitmapHeight - height * bitmapWidth / width) / 2;
            scaleWidth = scaleHeight = (float) width / bitmapWidth;
        } else {
            // A square source is not cut and is scaled by width only, so it stays square: 500x500
            // to 200x100 gives 200x200.
            scaleHeight = scaleWidth = (float) width / bitmapWidth;
        }
        Log.d("water", " scaleWidht: " + scaleWidth + " scaleHeight: " + scaleHeight);
        Matrix matrix = new Matrix();
        //缩放图片动作,将标准的图片缩放至宽高
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resultBm = null;
        try {
            // The matrix scales the cut region as it is copied; filter true smooths the scaled
            // pixels.
            resultBm = Bitmap.createBitmap(bitmap, (int) cutWidth, (int) cutHeight, (int) (bitmapWidth - 2 * cutWidth),
                    (int) (bitmapHeight - 2 * cutHeight), matrix, true);
        } catch (Exception e) {
            // createBitmap throws when the region falls outside the source, for example 1000x400
            // to 400x100 gives cutWidth = (1000 - 1600) / 2 = -300; the method then returns null.
            e.printStackTrace();
        }
        return resultBm;
    }

    public interface OnImageSavedListener {
        void onImageSaved(File file);
    }

}
