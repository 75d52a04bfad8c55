/*
 * Turns a picked picture's Uri into a zxing Result on an AsyncTask and reports it on the main
 * thread. parse takes the Uri, and the background step calls decode, which loads a down-sampled
 * Bitmap through load and runs MultiFormatReader over its pixels. onPostExecute then either shows
 * failMessage or hands the format and text to the listener. The context is kept for the parser's
 * whole life and is used both to open the picture and to show the toast.
 */
package com.sylarix.androidframe.Component.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code or bar code from a picked picture (on zxing) and tells the listener its text and
 * format; when the picture holds none, shows the given message.
 */
public class ImageQRCodeParser {

    public interface ParseListener {
        /**
         * @param type the code's format, as the ordinal of zxing's BarcodeFormat
         */
        void onParseResult(int type, String result);
    }

    /** The longer side, in pixels, a picture is scaled down to before decoding. */
    private static final int MAX_SIZE = 1024;

    private final Context context;
    private final String failMessage;
    private final ParseListener listener;

    public ImageQRCodeParser(Context context, String failMessage, ParseListener listener) {
        this.context = context;
        this.failMessage = failMessage;
        this.listener = listener;
    }

    /**
     * Decodes the picture that a gallery pick returned, off the main thread.
     */
    public void parse(Intent data) {
        // Read on the calling thread; a null intent, or one without data, leads to the fail
        // message rather than an exception.
        final Uri uri = data == null ? null : data.getData();
        new AsyncTask<Void, Void, Result>() {
            @Override
            protected Result doInBackground(Void... voids) {
                return uri == null ? null : decode(uri);
            }

            @Override
            protected void onPostExecute(Result result) {
                // A missing uri, an unreadable picture and a picture with no code all take this
                // branch.
                if (result == null) {
                    Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show();
                } else if (listener != null) {
                    // The ordinal indexes BarcodeFormat.values(), so a receiver maps it back
                    // through that array.
                    listener.onParseResult(result.getBarcodeFormat().ordinal(), result.getText());
                }
            }
        }.execute();
    }

    Result decode(Uri uri) {
        Bitmap bitmap = load(uri);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies the decoded pixels as ARGB ints, the form RGBLuminanceSource reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for a more thorough search; with no format hint,
        // MultiFormatReader tries every format it supports.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The first pass reads only the size and costs no pixel memory; it uses up the stream,
            // so the stream is opened again below.
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side fits MAX_SIZE: for 4000 x 3000 the longer
            // side goes 4000, 2000, then 1000 at sample 4, giving about 1000 x 750. If the size
            // could not be read, outWidth is -1 and the sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
