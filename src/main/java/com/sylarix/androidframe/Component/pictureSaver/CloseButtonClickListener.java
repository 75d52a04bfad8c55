/*
 * Click handler that dismisses the dialog held by the MagnifyImageSaveTool it was built with,
 * whichever view was clicked.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
    final MagnifyImageSaveTool saver;

    CloseButtonClickListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        saver.dialog.dismiss();
    }
}
