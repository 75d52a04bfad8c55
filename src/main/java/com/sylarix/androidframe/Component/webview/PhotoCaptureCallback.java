/*
 * Receives the result of a photo capture and delivers it to whichever page file-upload callbacks
 * the host has pending. A non-null bitmap sends the helper's image Uri; a null bitmap is answered
 * with null, the same as a cancel.
 */
package com.sylarix.androidframe.Component.webview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;

class PhotoCaptureCallback implements ImageCaptureHelper.ImageCaptureCallback {
    final BaseWebActivity host;

    PhotoCaptureCallback(BaseWebActivity activity) {
        host = activity;
    }


    @Override
    public void onImageCaptured(Bitmap bitmap) {
        // Nothing is pending, for example after a capture that no page asked for, so the result is
        // dropped.
        if ( host.uploadCallback == null&&host.uploadCallbackArray==null) {
            return;
        }
        if (null != bitmap) {
            if (host.uploadCallback != null) {
                host.uploadCallback.onReceiveValue(host.imageCapture.getImageUri());
            }
            if (host.uploadCallbackArray != null) {
                // The array callback gets a single-element array holding the same Uri as the
                // single-file callback.
                host.uploadCallbackArray.onReceiveValue(new Uri[]{host.imageCapture.getImageUri()});
            }
        }else {
            if (host.uploadCallback != null) {
                host.uploadCallback.onReceiveValue(null);
            }
            if (host.uploadCallbackArray != null) {
                host.uploadCallbackArray.onReceiveValue(null);
            }
        }
    }

}
