/*
 * Long press forwards the holder to its owner's onPhotoLongClick; returning false leaves the event
 * unconsumed.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class SavePhotoLongClickListener implements View.OnLongClickListener {
    final PhotoHolder holder;

    SavePhotoLongClickListener(PhotoHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.owner.onPhotoLongClick(holder);
        return false;
    }
}
