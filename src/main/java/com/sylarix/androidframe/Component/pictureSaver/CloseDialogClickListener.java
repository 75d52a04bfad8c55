/*
 * Dismisses the dialog of the given MagnifyImageSaveTool on any click; the clicked view itself is
 * not looked at.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener{
    final MagnifyImageSaveTool saver;

    CloseDialogClickListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        saver.dialog.dismiss();
    }
}
