/*
 * Dismisses the saver's dialog when the user taps on the photo itself; the tap position passed in
 * is not used.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final MagnifyImageSaveTool saver;

    PhotoTapListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {

        saver.dialog.dismiss();
    }
}
