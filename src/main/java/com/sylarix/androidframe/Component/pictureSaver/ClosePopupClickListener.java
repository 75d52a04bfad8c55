/*
 * Click handler that closes the MagnifyImageSaveTool's dialog when clicked, without checking which
 * view fired the event.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {
    final MagnifyImageSaveTool saver;

    ClosePopupClickListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        saver.dialog.dismiss();
    }
}
