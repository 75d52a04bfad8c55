/*
 * Reacts to the save choice in a SaveOptionsDialog by starting the saver's DownloadTask for the
 * path fixed when this listener was built.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import com.sylarix.androidframe.common.text.StringUtils;

class ConfirmSaveListener implements SaveOptionsDialog.OnSaveOptionListener {
    final MagnifyImageSaveTool saver;
    final String path;

    ConfirmSaveListener(MagnifyImageSaveTool saver, String path) {
        this.saver = saver;
        this.path = path;
    }

    @Override
    public void onOptionSelected(SaveOptionsDialog dialog, String selectedPath) {
        // The stored path, not selectedPath, is downloaded; an empty path skips the download but
        // the dialog still closes.
        if (!StringUtils.isEmpty(path)) {
            saver.new DownloadTask().execute(path);
        }
        dialog.dismiss();
    }
}
