/*
 * Paints the whole source through a shader as a rounded rectangle of its own size, then repaints
 * the corners that should stay square with plain rectangles from the same shader. That way only
 * the chosen corners end up rounded. getId includes the radius and corner type, so Glide caches
 * each shape apart.
 */
package com.sylarix.androidframe.Component.imageLoader.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the chosen corners of the image with the given radius (px), leaving the others square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Both corner radii are the same pixel value, so each corner is a quarter circle.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that stay unrounded.
        boolean all = cornerType == CornerType.ALL;
        // A corner stays round if it lies on the named side: TOP rounds top-left and top-right,
        // LEFT rounds top-left and bottom-left, and so on.
        boolean topLeft = all || cornerType == CornerType.TOP || cornerType == CornerType.LEFT;
        boolean topRight = all || cornerType == CornerType.TOP || cornerType == CornerType.RIGHT;
        boolean bottomLeft = all || cornerType == CornerType.BOTTOM || cornerType == CornerType.LEFT;
        boolean bottomRight = all || cornerType == CornerType.BOTTOM || cornerType == CornerType.RIGHT;
        // Each square patch is radius by radius and drawn with the image shader, so it covers the
        // rounded corner with the source's own pixels: for a 200x100 image, radius 10 and TOP, the
        // patches fill 0,90 to 10,100 and 190,90 to 200,100.
        if (!topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(" + radius + "," + cornerType + ")";
    }
}
