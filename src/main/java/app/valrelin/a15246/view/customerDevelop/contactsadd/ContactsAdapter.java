/*
 * Adapter over the activity's contact list. It holds the list it was given rather than a copy, so
 * the activity clears and refills it and calls notifyDataSetChanged. Each row shows the bean's
 * name, number and check flag.
 */
package app.valrelin.a15246.view.customerDevelop.contactsadd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.common.ViewHolder;

import java.util.List;

/**
 * One row a contact's number: name, number and a tick that follows the bean's check flag.
 */
class ContactsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The activity's own list; changes there show after notifyDataSetChanged.
     */
    private final List<CustomerBean> contacts;

    ContactsAdapter(Context context, List<CustomerBean> contacts) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public CustomerBean getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position; no stable ids are kept.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only inflated when none is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contacts_add, parent, false);
        }
        CustomerBean bean = getItem(position);
        TextView nameText = ViewHolder.get(convertView, R.id.contacts_item_name_tv);
        TextView phoneText = ViewHolder.get(convertView, R.id.contacts_item_phone_tv);
        CheckBox checkBox = ViewHolder.get(convertView, R.id.contacts_item_cb);
        nameText.setText(bean.getNickName());
        phoneText.setText(bean.getPhone());
        // Set on every bind, since a recycled row would otherwise keep the previous contact's
        // tick.
        checkBox.setChecked(bean.isCheck());
        return convertView;
    }
}
