/*
 * Dismiss listener that puts a non-empty pendingPhone back into addedPhones. Because it runs on
 * every dismissal, the number stays in the duplicate check however the dialog was closed.
 */
package app.valrelin.view.customerDevelop;

import android.content.DialogInterface;

import com.sylarix.androidframe.common.text.StringUtils;

class InvitationDismissSaveListener implements DialogInterface.OnDismissListener {
    final CustomerInvitationActivity activity;

    InvitationDismissSaveListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(!StringUtils.isEmpty(activity.pendingPhone)){
            activity.addedPhones.put(activity.pendingPhone, activity.pendingPhone);
        }
    }
}
