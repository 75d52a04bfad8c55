/*
 * Dialog button handler whose onClick does nothing, so pressing its button causes no action in
 * SystemSettingActivity.
 */
package app.valrelin.view.settting;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    private final SystemSettingActivity activity;

    DialogCancelListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
