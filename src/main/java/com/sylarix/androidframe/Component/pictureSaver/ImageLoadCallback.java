/*
 * Listener for an image load into a PhotoView that stops and hides the spinning loading indicator
 * when the load ends. On failure it first puts a placeholder drawable into the PhotoView.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;
import android.widget.ImageView;

import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadListener;
import com.sylarix.androidframe.R;

import uk.co.senab.photoview.PhotoView;

class ImageLoadCallback implements ImageLoadListener {
    final PictureDialog dialog;
    final ImageView loadingView;
    final PhotoView photoView;

    ImageLoadCallback(PictureDialog dialog, ImageView loadingView, PhotoView photoView) {
        this.dialog = dialog;
        this.loadingView = loadingView;
        this.photoView = photoView;
    }

    @Override
    public void onLoadingComplete(ImageView imageView, String url) {
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(ImageView imageView, String url) {
        // A failed load leaves the PhotoView showing this placeholder rather than an empty view.
        photoView.setImageResource(R.drawable.list_loading_goods2);
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
    }
}
