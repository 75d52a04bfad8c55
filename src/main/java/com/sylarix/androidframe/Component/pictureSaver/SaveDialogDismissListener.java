/*
 * When a popup window closes, forwards the event to the saver's dismissCallback if one has been
 * set.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.widget.PopupWindow;

class SaveDialogDismissListener implements PopupWindow.OnDismissListener {
    final MagnifyImageSaveTool saver;

    SaveDialogDismissListener(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void onDismiss() {
        if (saver.dismissCallback != null) {
            saver.dismissCallback.onDismiss();
        }
    }
}
