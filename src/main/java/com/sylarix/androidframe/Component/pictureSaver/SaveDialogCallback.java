/*
 * Callback whose success hands the stored dialog and path to the saver's confirmSave, while
 * failure does nothing.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import com.sylarix.androidframe.common.callback.ActionCallback;

class SaveDialogCallback implements ActionCallback {
    final MagnifyImageSaveTool saver;
    final SaveOptionsDialog dialog;
    final String path;

    SaveDialogCallback(MagnifyImageSaveTool saver, SaveOptionsDialog dialog, String path) {
        this.saver = saver;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onSuccess(String msg) {
        saver.confirmSave(dialog, path);
    }

    @Override
    public void onFailure(String msg) {
    }
}
