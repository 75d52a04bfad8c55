/*
 * Long press opens the saver's save options for its activity and image URL; returning false leaves
 * the event unconsumed for other handlers.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class ImageLongClickListener implements View.OnLongClickListener {
    final MagnifyImageSaveTool saver;

    ImageLongClickListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public boolean onLongClick(View v) {
        saver.showSaveOptions(saver.activity, saver.imageUrl);
        return false;
    }
}
