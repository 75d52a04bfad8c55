/*
 * Lists the device's phone numbers and lets the guider tick some, keeping App's shared customer
 * map in step. init wires the views, restores the search word from the intent and loads the first
 * list. ContactsSearchWatcher changes keyword and calls loadContacts, which rebuilds the contacts
 * list the adapter shows and ticks numbers already in the map. ContactItemClickListener flips
 * flags on those beans, and confirm writes them into the map before returning.
 */
package app.valrelin.a15246.view.customerDevelop.contactsadd;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 从通讯录添加：lists the phone numbers of the device's contacts, filtered by the search box, and
 * lets the guider tick the ones to invite. The ticked numbers go into App's customer map (keyed by
 * the number without spaces, as the invitation page reads and removes them); the page then ends
 * with result code 9 and the search word under "key_word", which MessageInviteActivity and
 * CustomerInvitationActivity wait for.
 */
public class ContactsAddActivity extends BaseActivity {

    /** The result code both callers act on. */
    public static final int RESULT_CONTACTS_ADDED = 9;
    /**
     * Toolbar title, also shown in Chinese in the overview.
     */
    private static final String TITLE = "从通讯录添加";

    Toolbar mToolbar;
    TextView mTvConfirm;
    EditText mEtSearch;
    ListView mListView;
    TextView mTvEmpty;

    /** The search word, handed back under "key_word". */
    String keyword = "";
    /**
     * Shared with the adapter; it is always cleared and refilled in place, never replaced, so the
     * adapter keeps seeing it.
     */
    final List<CustomerBean> contacts = new ArrayList<>();
    ContactsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_add;
    }

    @Override
    protected void init() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvConfirm = (TextView) findViewById(R.id.toolbar_right_tv);
        mEtSearch = (EditText) findViewById(R.id.contacts_add_search_et);
        mListView = (ListView) findViewById(R.id.contacts_add_lv);
        mTvEmpty = (TextView) findViewById(R.id.contacts_add_empty_tv);
        setToolbarTitle(mToolbar, TITLE);
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setOnClickListener(new ContactsConfirmClickListener(this));
        adapter = new ContactsAdapter(this, contacts);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new ContactItemClickListener(this));
        String word = getIntent().getStringExtra("key_word");
        // A missing extra counts as no search word.
        keyword = word == null ? "" : word;
        // Set before the watcher is added, so this text does not trigger a second load; the load
        // is done explicitly below.
        mEtSearch.setText(keyword);
        mEtSearch.addTextChangedListener(new ContactsSearchWatcher(this));
        loadContacts();
    }

    /** The key App's customer map and the invitation list use for a number. */
    static String phoneKey(String phone) {
        // Removes every space and trims, e.g. " 12 34 " becomes "1234", so differently spaced
        // forms of a number share one key.
        return phone.trim().replace(" ", "");
    }

    /** Reads the numbers whose name or number holds the search word; those already picked stay ticked. */
    final void loadContacts() {
        contacts.clear();
        // The live map, not a copy; ticks are read from it here and written to it in confirm.
        HashMap<String, CustomerBean> picked = App.getInstance().getCustomers();
        String selection = null;
        String[] args = null;
        // An empty word leaves selection and args null, which queries every number.
        if (keyword.length() > 0) {
            selection = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ? OR "
                    + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?";
            // The word is bound as an argument, not pasted into the SQL, and wrapped in % to match
            // anywhere in the name or number.
            args = new String[]{"%" + keyword + "%", "%" + keyword + "%"};
        }
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                selection, args, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        // A null cursor leaves the list empty, so the empty text shows.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection: 0 contact id, 1 name, 2 number.
                    String number = cursor.getString(2);
                    // Numbers that are empty once spaces are removed get no row.
                    if (number == null || phoneKey(number).length() == 0) {
                        continue;
                    }
                    CustomerBean bean = new CustomerBean();
                    bean.setContactId(cursor.getInt(0));
                    bean.setNickName(cursor.getString(1));
                    bean.setPhone(number);
                    // A row comes back ticked when its number is already in the map, so ticks
                    // survive reloads only once confirmed.
                    bean.setCheck(picked.containsKey(phoneKey(number)));
                    contacts.add(bean);
                }
            } finally {
                // Closed in finally, even when reading a row throws.
                cursor.close();
            }
        }
        mTvEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Puts the ticked numbers into App's customer map, drops the unticked ones, and returns. */
    final void confirm() {
        HashMap<String, CustomerBean> picked = App.getInstance().getCustomers();
        boolean ticked = false;
        for (CustomerBean bean : contacts) {
            // Tells whether any listed row is ticked.
            ticked |= bean.isCheck();
        }
        // Nothing ticked and nothing picked before: there is nothing to hand back.
        if (!ticked && picked.isEmpty()) {
            showToast("请选择联系人");
            return;
        }
        // Only listed rows are removed when unticked; numbers picked earlier under another search
        // word stay in the map.
        for (CustomerBean bean : contacts) {
            if (!bean.isCheck()) {
                picked.remove(phoneKey(bean.getPhone()));
            }
        }
        // Puts come after all removals, so when two rows share a key and only one is ticked, the
        // ticked one wins whatever the row order.
        for (CustomerBean bean : contacts) {
            String key = phoneKey(bean.getPhone());
            if (bean.isCheck()) {
                picked.put(key, bean);
            }
        }
        Intent data = new Intent();
        data.putExtra("key_word", keyword);
        // Sent even when nothing is ticked now but the map already held numbers.
        setResult(RESULT_CONTACTS_ADDED, data);
        finish();
    }
}
