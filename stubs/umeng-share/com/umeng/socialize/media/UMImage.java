/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app:
 * an image to share: a web address, a bitmap, a file or a resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private File file;
    private int resId;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, Bitmap bitmap) {
        super("");
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        super(file.getAbsolutePath());
        this.file = file;
    }

    public UMImage(Context context, int resId) {
        super("");
        this.resId = resId;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public File asFileImage() {
        return file;
    }

    public int asResId() {
        return resId;
    }
}
