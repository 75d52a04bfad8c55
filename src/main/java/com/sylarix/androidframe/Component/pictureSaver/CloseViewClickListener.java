/*
 * Any click routed here dismisses the dialog stored on the supplied MagnifyImageSaveTool; the view
 * argument goes unused.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.view.View;

class CloseViewClickListener implements View.OnClickListener {
    final MagnifyImageSaveTool saver;

    CloseViewClickListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        saver.dialog.dismiss();
    }
}
