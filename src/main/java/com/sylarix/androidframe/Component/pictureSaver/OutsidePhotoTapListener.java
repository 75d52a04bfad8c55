/*
 * Tap listener for a PhotoView that dismisses the saver's dialog on any tap on the view, ignoring
 * the tap coordinates.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class OutsidePhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final MagnifyImageSaveTool saver;

    OutsidePhotoTapListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        saver.dialog.dismiss();
    }
}
