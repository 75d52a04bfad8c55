/*
 * Handles the edit and delete buttons on invitation list rows, where each button carries its
 * BaseBean entry as the view tag. Edit saves the entry's number as pendingPhone and reopens the
 * add-phone dialog for that entry. Delete removes the entry from invitationList and, for entries
 * with a non-zero id, also from the related records.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.BaseBean;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import java.util.HashMap;

class InvitationMobileItemClickListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationMobileItemClickListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseBean tag = (BaseBean)v.getTag();
        // Views with no tag are ignored.
        if(tag == null){
            return;
        }
        switch (v.getId()) {
            case R.id.iv_mobile_edit:
                // Set before the dialog opens so the dismiss and confirm listeners can put it back
                // into addedPhones.
                activity.pendingPhone = tag.getContent();
                activity.showAddPhoneDialog(tag);
                break;
            case R.id.iv_mobile_del:
                // Entries with id 0 skip the newlyAddedContacts and App customers cleanup and are
                // only removed from invitationList.
                if(tag.getId() != 0){
                    if(activity.newlyAddedContacts.indexOf(tag) != -1){
                        activity.newlyAddedContacts.remove(tag);
                        // Dropping the number from addedPhones lets it be added again later.
                        activity.addedPhones.remove(tag.getContent());
                    }
                    HashMap<String, CustomerBean> customers = App.getInstance().getCustomers();
                    // Also drops the number from the app-wide customers map held by App.
                    if(customers.get(tag.getContent()) != null){
                        customers.remove(tag.getContent());
                    }
                }
                activity.invitationList.remove(tag);
                activity.updateEmptyView();
                activity.contactAdapter.notifyDataSetChanged();
                break;
        }
    }
}
