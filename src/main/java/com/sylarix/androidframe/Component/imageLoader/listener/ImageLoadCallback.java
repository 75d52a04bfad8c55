/*
 * Called back from ImageLoaderManager's bitmap load; a failure passes only the url, not the cause.
 */
package com.sylarix.androidframe.Component.imageLoader.listener;

import android.graphics.Bitmap;

/**
 * Receives an image loaded as a bitmap, or the url that failed.
 */
public interface ImageLoadCallback {

    void onLoadComplete(String url, Bitmap bitmap);

    void onLoadFailed(String url);
}
