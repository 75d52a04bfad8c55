/*
 * Handler that shows a loading dialog when a message has arg1 0 and dismisses it when arg1 is 1,
 * so a save task can signal when it starts and when it finishes.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.sylarix.module.common.LogUtil;

class MagnifySaveHandler extends Handler {
    final MagnifyImageSaveTool saver;
    /**
     * A new dialog is created on each start message; an end message dismisses the one created
     * last.
     */
    private com.sylarix.androidframe.customView.loading.LoadingDialog loadingDialog;

    MagnifySaveHandler(MagnifyImageSaveTool saver) {
        this.saver = saver;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 0:
                LogUtil.e("MagnifyImageSaveTool", "----------------handler-------1------------->" + msg.arg1);
                // The saver's activity is cast to Activity, so it must be an Activity for the
                // loading dialog to be built.
                loadingDialog = new com.sylarix.androidframe.customView.loading.LoadingDialog((Activity) saver.activity);
                loadingDialog.show();
                break;
            case 1:
                loadingDialog.dismissLoading();
                LogUtil.e("MagnifyImageSaveTool", "----------------handler-------2------------->" + msg.arg1);
                break;
        }
    }
}
