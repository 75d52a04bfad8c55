/*
 * Click handler for the confirm button of the clear-messages dialog; it sends the delete request
 * and leaves the reload and dismissal to ClearMessageCallback, which reads the activity and dialog
 * fields kept here.
 */
package app.valrelin.a15246.view.message;

import android.app.AlertDialog;
import android.view.View;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

/**
 * 清空并有弹窗确认的逻辑
 */
class ClearMessageClickListener implements View.OnClickListener {

    final SystemMsgActivity activity;

    final AlertDialog dialog;

    ClearMessageClickListener(SystemMsgActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // AppPrefs.cachedGuider must be set when the button is clicked, since its id is read here.
        GuiderApi.getInstance().deleteGuiderMessage(AppPrefs.cachedGuider.getGuiderId(), 0,
                new ClearMessageCallback(this, activity));
    }
}
