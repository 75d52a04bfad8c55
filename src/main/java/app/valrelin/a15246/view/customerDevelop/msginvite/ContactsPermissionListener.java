/*
 * Receives the result of the READ_CONTACTS request started by pickContacts. On grant it stops SMS
 * observing, logs an analytics event and opens the contact picker; on denial it shows a
 * permission-failure toast.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Intent;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.customerDevelop.contactsadd.ContactsAddActivity;

import com.umeng.analytics.MobclickAgent;
import com.sylarix.androidframe.permission.listener.PermissionListener;

class ContactsPermissionListener
        implements PermissionListener {
    final MessageInviteActivity activity;

    ContactsPermissionListener(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.unregisterSmsObserver();
        MobclickAgent.onEvent(activity, "SMSInvitePhoneContactsEvent");
        Intent intent = new Intent(activity, ContactsAddActivity.class);
        intent.putExtra("key_word", "");
        // The picker's answer reaches onActivityResult, which branches on the result code
        // RESULT_CONTACTS_ADDED and never looks at request code 9.
        activity.startActivityForResult(intent, 9);
    }

    @Override
    public void onDenied() {
        activity.showToast(R.string.request_permission_fail);
    }
}
