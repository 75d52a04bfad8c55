/*
 * Decodes an image file scaled down by a power of two so that neither side is larger than 1000
 * pixels. It then rotates the image by the degree BitmapUtils.getDegree reads from the file.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapLoader {

    public static boolean compressEnabled = true;

    public static ArrayList<Bitmap> bitmapCache = new ArrayList<Bitmap>();
    public static List<Bitmap> bitmapList = new ArrayList<>();
    public static ArrayList<Bitmap> thumbBitmaps = new ArrayList<Bitmap>();
    public static List<String> pathList = new ArrayList<>();

    /**
     * 读取图片文件，按尺寸缩放，有旋转角度时进行旋转
     */
    public static Bitmap loadScaledBitmap(String path) throws IOException {
        int bitmapDegree = com.sylarix.androidframe.common.image.BitmapUtils.getDegree(path);

        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass decodes only the bounds into options and allocates no pixels. The stream
        // is closed because it has been consumed.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        int i = 0;
        Bitmap bitmap = null;
        while (true) {
            // Finds the smallest i at which both sides, shifted right by i, are at most 1000. For
            // 4000x3000, i=1 gives 2000 and i=2 gives 1000x750, so inSampleSize is 4.
            if ((options.outWidth >> i <= 1000) && (options.outHeight >> i <= 1000)) {
                in = new BufferedInputStream(new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                break;
            }
            i += 1;
        }

        //有旋转角度时，生成旋转后的图片
        if (bitmapDegree > 0){
            bitmap = com.sylarix.androidframe.common.image.BitmapUtils.rotate(bitmap, bitmapDegree);
        }

        return bitmap;
    }
}
