/*
 * Callback whose success asks the saver to save the image at the stored path, using the stored
 * context. A failure does nothing.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.content.Context;

import com.sylarix.androidframe.common.callback.ActionCallback;

class SaveSuccessCallback implements ActionCallback {
    final MagnifyImageSaveTool saver;
    final Context context;
    final String path;

    SaveSuccessCallback(MagnifyImageSaveTool saver, Context context, String path) {
        this.saver = saver;
        this.context = context;
        this.path = path;
    }

    @Override
    public void onSuccess(String msg) {
        saver.saveImage(context, path);
    }

    @Override
    public void onFailure(String msg) {
    }
}
