/*
 * Runs after the contacts action succeeds. It stops the SMS observer, logs an analytics event and
 * opens ContactsAddActivity for a result. A failure takes no action.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;

import app.valrelin.a15246.view.customerDevelop.contactsadd.ContactsAddActivity;

import com.sylarix.androidframe.common.callback.ActionCallback;
import com.umeng.analytics.MobclickAgent;

class InvitationContactsAddListener implements ActionCallback {
    final CustomerInvitationActivity activity;

    InvitationContactsAddListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        activity.unregisterSmsObserver();
        MobclickAgent.onEvent(activity, "SMSInvitePhoneContactsEvent");
        Intent intent = new Intent(activity, ContactsAddActivity.class);
        // key_word is sent as an empty string.
        intent.putExtra("key_word", "");
        // The result returns to the activity under request code 9.
        activity.startActivityForResultAnimated(intent, 9, false);
    }

    @Override
    public void onFailure(String s) {

    }

}
