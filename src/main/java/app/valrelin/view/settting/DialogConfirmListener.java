/*
 * Dialog button handler that calls SystemSettingActivity.clearCache on every click, whichever
 * button index is reported.
 */
package app.valrelin.view.settting;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    private final SystemSettingActivity activity;

    DialogConfirmListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.clearCache();
    }
}
