/*
 * ImageLoaderManager calls these from its Glide request listener, after which Glide still sets the
 * view.
 */
package com.sylarix.androidframe.Component.imageLoader.listener;

import android.widget.ImageView;

/**
 * Told when an image shown in a view has loaded or failed.
 */
public interface ImageLoadListener {

    void onLoadingComplete(ImageView imageView, String url);

    void onLoadingFailed(ImageView imageView, String url);
}
