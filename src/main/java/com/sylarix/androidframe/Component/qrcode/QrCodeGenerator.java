/*
 * Turns text into a black-and-white Bitmap through zxing's QRCodeWriter and puts it into an
 * ImageView. generate and its aliases encode synchronously at the size set by setSize, using error
 * correction M. generateWithLogo and its aliases first load the logo with Glide. When the logo
 * arrives, the code is encoded at level H, so it stays readable under the covered centre, and
 * withLogo paints the logo over it; when the load fails, the code is encoded at level M without a
 * logo. Both paths end in show, which holds the target view only weakly.
 */
package com.sylarix.androidframe.Component.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text (a link) as a QR code into an image view (on zxing). The plain code has the size set
 * by setSize; the code with a logo is drawn at the given size in px, with the logo (loaded from its
 * url) in its middle, and falls back to the plain code when the logo cannot be loaded. Empty text
 * draws nothing.
 */
public class QrCodeGenerator {

    /**
     * Side length in px for both width and height until setSize is called.
     */
    private static final int DEFAULT_SIZE = 400;

    private int width = DEFAULT_SIZE;
    private int height = DEFAULT_SIZE;

    public void setSize(int width, int height) {
        // Each side falls back to 400 on its own when zero or negative: setSize(0, 300) gives 400
        // x 300.
        this.width = width > 0 ? width : DEFAULT_SIZE;
        this.height = height > 0 ? height : DEFAULT_SIZE;
    }

    public void generate(String content, ImageView imageView) {
        // Level M restores up to about 15% of damaged codewords, enough when nothing is drawn over
        // the code.
        Bitmap bitmap = encode(content, width, height, ErrorCorrectionLevel.M);
        // Empty text or a failed encode gives null, and the view keeps whatever it showed before.
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Alias of generate, as are createQrCode, display and load.
     */
    public void create(String content, ImageView imageView) {
        generate(content, imageView);
    }

    public void createQrCode(String content, ImageView imageView) {
        generate(content, imageView);
    }

    public void display(String content, ImageView imageView) {
        generate(content, imageView);
    }

    public void load(String content, ImageView imageView) {
        generate(content, imageView);
    }

    /**
     * Draws the code size px square with the logo at logoUrl in its middle, once the logo has loaded.
     */
    public void generateWithLogo(Context context, final String content, final int size, String logoUrl,
                                 final WeakReference<ImageView> imageViewRef) {
        // With empty text or no context, no load starts and the view is left as it is.
        if (TextUtils.isEmpty(content) || context == null) {
            return;
        }
        // Glide delivers both callbacks on the main thread, so the encoding inside them also runs
        // there.
        Glide.with(context).load(logoUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, GlideAnimation<? super Bitmap> glideAnimation) {
                // Level H restores about 30% of the codewords, which leaves room for the logo
                // covering the middle.
                show(imageViewRef, withLogo(encode(content, size, size, ErrorCorrectionLevel.H), logo));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Without the logo the code is plain, so level M is enough.
                show(imageViewRef, encode(content, size, size, ErrorCorrectionLevel.M));
            }
        });
    }

    /**
     * Alias of generateWithLogo, as are createQrCodeWithLogo, displayWithLogo and loadWithLogo.
     */
    public void createWithLogo(Context context, String content, int size, String logoUrl, WeakReference<ImageView> imageViewRef) {
        generateWithLogo(context, content, size, logoUrl, imageViewRef);
    }

    public void createQrCodeWithLogo(Context context, String content, int size, String logoUrl, WeakReference<ImageView> imageViewRef) {
        generateWithLogo(context, content, size, logoUrl, imageViewRef);
    }

    public void displayWithLogo(Context context, String content, int size, String logoUrl, WeakReference<ImageView> imageViewRef) {
        generateWithLogo(context, content, size, logoUrl, imageViewRef);
    }

    public void loadWithLogo(Context context, String content, int size, String logoUrl, WeakReference<ImageView> imageViewRef) {
        generateWithLogo(context, content, size, logoUrl, imageViewRef);
    }

    private static void show(WeakReference<ImageView> imageViewRef, Bitmap bitmap) {
        // The view may have been collected while the logo loaded; in that case, or when encoding
        // failed, nothing is shown.
        ImageView imageView = imageViewRef == null ? null : imageViewRef.get();
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * The code for content, width x height px; null for empty content.
     */
    public static Bitmap encode(String content, int width, int height, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets text outside Latin-1 be encoded, and margin 1 keeps a quiet zone one module
        // wide instead of zxing's default of 4.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // One ARGB int per pixel in row-major order: at 400 x 400 that is 160000 ints, and pixel
        // (x, y) sits at y * width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // createBitmap with a config gives a mutable bitmap, which withLogo needs in order to draw
        // on it through a Canvas.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws the logo, a fifth of the code's width, in the middle of the code.
     */
    private static Bitmap withLogo(Bitmap code, Bitmap logo) {
        if (code == null || logo == null) {
            // If either bitmap is missing, the code is returned unchanged.
            return code;
        }
        // For a 400 px code the logo is an 80 px square at left 160 and top 160, spanning 160 to
        // 240 on both axes.
        int logoSize = code.getWidth() / 5;
        int left = (code.getWidth() - logoSize) / 2;
        int top = (code.getHeight() - logoSize) / 2;
        // Draws into code itself and returns that same bitmap; the null source rectangle scales
        // the whole logo into the square.
        Canvas canvas = new Canvas(code);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return code;
    }
}
