/*
 * Reruns the contact query on every edit of the search box, with no delay.
 */
package app.valrelin.a15246.view.customerDevelop.contactsadd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the search box lists again the contacts whose name or number holds the text.
 */
class ContactsSearchWatcher implements TextWatcher {
    final ContactsAddActivity activity;

    ContactsSearchWatcher(ContactsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so leading or trailing spaces don't narrow the search.
        activity.keyword = s.toString().trim();
        // The list is rebuilt from the map, so ticks not yet confirmed are lost when the text
        // changes.
        activity.loadContacts();
    }
}
