/*
 * Click handler for the add-phone dialog that closes it after putting any non-empty pending number
 * back into addedPhones.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import com.sylarix.androidframe.common.text.StringUtils;

class InvitationConfirmListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationConfirmListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // pendingPhone holds the number of the entry being edited, so keeping it in addedPhones
        // keeps the duplicate check covering it.
        if(!StringUtils.isEmpty(activity.pendingPhone)){
            activity.addedPhones.put(activity.pendingPhone, activity.pendingPhone);
        }
        activity.addPhoneDialog.dismiss();
    }
}
