/*
 * Receives the absolute path of the final image file from ImageCaptureHelper, or null when no
 * image came back.
 */
package com.sylarix.androidframe.Component.image.callback;

/**
 * Receives the file path of a taken or picked image; null when none was taken.
 */
public interface ImagePathCallback {

    void onResult(String path);
}
