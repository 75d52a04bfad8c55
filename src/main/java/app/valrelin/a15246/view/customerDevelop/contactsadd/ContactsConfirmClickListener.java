/*
 * Sends the toolbar button's tap to the activity's confirm.
 */
package app.valrelin.a15246.view.customerDevelop.contactsadd;

import android.view.View;

/**
 * 完成: hands the ticked numbers back to the invitation page.
 */
class ContactsConfirmClickListener implements View.OnClickListener {
    final ContactsAddActivity activity;

    ContactsConfirmClickListener(ContactsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // confirm may show a toast and stay on the page instead of finishing.
        activity.confirm();
    }
}
