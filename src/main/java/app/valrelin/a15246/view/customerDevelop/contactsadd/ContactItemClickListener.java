/*
 * Toggles the check flag of the contact row tapped and redraws the list.
 */
package app.valrelin.a15246.view.customerDevelop.contactsadd;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

/**
 * A tap on a row ticks or unticks its number.
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsAddActivity activity;

    ContactItemClickListener(ContactsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match because the adapter reads the same list the activity fills.
        CustomerBean bean = activity.adapter.getItem(position);
        // The flag lives on the bean shared with the activity, so confirm sees it without further
        // copying.
        bean.setCheck(!bean.isCheck());
        // Redraws so the row's checkbox shows the new flag.
        activity.adapter.notifyDataSetChanged();
    }
}
