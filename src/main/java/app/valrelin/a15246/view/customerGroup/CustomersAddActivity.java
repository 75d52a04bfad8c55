/*
 * Lets the user pick customers from a letter-indexed, searchable list and pass their IDs on,
 * either back to the caller or into a customer group. loadCustomers attaches the search listeners
 * and requests up to 1000 customers filtered by groupId and the typed keywords, with the reply
 * going to customerListener. CustomerAdapter renders each row under a pinyin initial header and
 * keeps each checkbox in step with its bean. On confirm, onClick collects the beans in
 * selectedCustomers whose check flag is set; in tag mode it returns their IDs as the activity
 * result, otherwise submitSelected adds them to the group or opens a dialog. The side letter bar
 * scrolls the list to the first customer whose stored pinyin starts with the touched letter.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.alphabeticalList.AlphabeticalBar;
import com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户分组中添加客户
 */
public class CustomersAddActivity extends BaseActivity implements View.OnClickListener, AlphabeticalBar.OnTouchingLetterChangedListener {

    protected static final String TAG = "CustomersAddActivity";

    /**
     * Values for the "pageType" intent extra; TYPE_TAG makes confirm return the chosen IDs as a
     * result instead of submitting them to a group.
     */
    public static int TYPE_NORMAL = 0;
    public static int TYPE_TAG = 1;

    ListView listView;
    EditText searchEdit;
    CustomerBean[] customers;
    CustomerAdapter adapter;
    /**
     * Backs the letter-bar lookup; onTouchingLetterChanged skips the lookup while it is still
     * null.
     */
    List<CustomerBean> customerList;
    /**
     * 选中的顾客
     */
    Map<String, CustomerBean> selectedCustomers = new HashMap<>();
    ArrayList<CustomerBean> selectedList;
    View emptyLayout;
    TextView emptyText;
    ImageView clearButton;
    /**
     * Receives the reply to the list request made in loadCustomers.
     */
    private HttpCallback customerListener = new CustomerListResponseHandler(this, this);
    private AlphabeticalBar alphabeticalBar;
    private TextView letterView;
    private String groupId;
    private int pageType;
    private int finishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_add_customes, R.layout.title_default);
    }

    @Override
    public void initViews() {
        // Without the extra the page behaves as TYPE_NORMAL, so confirm goes through
        // submitSelected.
        pageType = getIntent().getIntExtra("pageType", TYPE_NORMAL);
        // When this is blank, submitSelected opens the input dialog instead of adding to an
        // existing group.
        groupId = getIntent().getStringExtra("groupId");
        finishType = getIntent().getIntExtra("finishType", 0);
        getIntent().getExtras();
        listView = (ListView) findViewById(R.id.lv_customers);
        alphabeticalBar = (AlphabeticalBar) findViewById(R.id.myView);
        letterView = (TextView) findViewById(R.id.tvLetter);
        listView.setTextFilterEnabled(true);
        // The large letter overlay is hidden until the alphabet bar is touched.
        letterView.setVisibility(View.INVISIBLE);
        alphabeticalBar.setOnTouchingLetterChangedListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("");
        ((TextView) findViewById(R.id.tv_rightBtn)).setText("");
        findViewById(R.id.tv_rightBtn).setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.iv_edit_close);
        clearButton.setOnClickListener(this);
        emptyLayout = findViewById(R.id.data_none_layout);
        ImageView emptyImage = (ImageView) findViewById(R.id.image_nogoods);
        emptyText = (TextView) findViewById(R.id.textNoneData);
        emptyImage.setImageResource(R.drawable.empty_image_customer);
        emptyText.setText("还没有任何顾客\n赶紧去邀请吧~");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimated();
                break;
            case R.id.iv_edit_close:
                searchEdit.setText("");
                break;
            // Confirm rebuilds the selection from the map on every press, so earlier presses leave
            // nothing behind.
            case R.id.tv_rightBtn://确定按钮
                ArrayList<CustomerBean> selectedList = new ArrayList<>();
                if (selectedCustomers != null) {
                    for (CustomerBean bean : selectedCustomers.values()) {
                        // The map can hold beans that are no longer checked, so only beans whose
                        // flag is set count.
                        if (bean != null && bean.isCheck()) {
                            selectedList.add(bean);
                        }
                    }
                }
                // Tag mode needs at least one customer; with none it shows a toast and stays open.
                if (pageType == TYPE_TAG) {//从标签页面到选择客户
                    if (CollectionUtils.isEmpty(selectedList)) {
                        showToast("请选择要加入该标签的顾客！");
                        return;
                    }
                    // Joins IDs with commas and no trailing comma, e.g. IDs 5, 9 and 12 give
                    // "5,9,12".
                    StringBuffer customerIdStr = new StringBuffer();
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (i == selectedList.size() - 1) {
                            customerIdStr.append(selectedList.get(i).getCustomerId());
                        } else {
                            customerIdStr.append(selectedList.get(i).getCustomerId() + ",");
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("customerIds", customerIdStr.toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // An empty selection is passed on as well; submitSelected decides what happens
                    // to it.
                    submitSelected(selectedList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the list reference it is given; setCustomers swaps it and refreshes the rows.
     */
    class CustomerAdapter extends BaseAdapter {
        final CustomersAddActivity activity = CustomersAddActivity.this;
        private Context context;
        private List<CustomerBean> customers;

        @Override
        public Object getItem(int position) {
            return getCustomer(position);
        }

        public CustomerAdapter(Context context, List<CustomerBean> customers) {
            this.context = context;
            this.customers = customers;
        }

        @Override
        public int getCount() {
            return customers.size();
        }

        public void setCustomers(List<CustomerBean> customers) {
            this.customers = customers;
            notifyDataSetChanged();
        }

        public CustomerBean getCustomer(int position) {
            return customers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            final CustomerBean bean = getCustomer(position);
            String catalog = "";
            String lastCatalog = "";
            // A recycled row is reused and only a missing one is inflated, so every view state
            // below must be set on each bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_choose_customer, null);
            }

            ImageView portrait = (ImageView) ViewHolder.get(convertView, R.id.iv_portrait);
            TextView nameText = (TextView) ViewHolder.get(convertView, R.id.tv_name);
            TextView catalogText = (TextView) ViewHolder.get(convertView, R.id.tv_catalog);
            TextView labelText = (TextView) ViewHolder.get(convertView, R.id.tv_label);
            ImageView noLabelImage = (ImageView) ViewHolder.get(convertView, R.id.iv_no_label);
            ImageView labelImage = (ImageView) ViewHolder.get(convertView, R.id.iv_label);
            TextView noLabelText = (TextView) ViewHolder.get(convertView, R.id.tv_no_label);
            ImageView vipImage = (ImageView) ViewHolder.get(convertView, R.id.choose_black_vip);
            CheckBox checkBox = (CheckBox) ViewHolder.get(convertView, R.id.my_select_cb_pro);
            checkBox.setClickable(true);

            // The header letter is the uppercased first letter of the name's pinyin, e.g. pinyin
            // "zhang" gives "Z"; an empty name leaves it empty.
            if (!StringUtils.isEmpty(bean.getCustomerName())) {
                String pinyin = PinyinConverter.toPinyin(bean.getCustomerName());
                if (!StringUtils.isEmpty(pinyin)) {
                    catalog = pinyin.substring(0, 1).toUpperCase();
                }
            }
            // Stored on the bean as a side effect of binding, so the value is only present on
            // beans that have been shown.
            bean.setFirstCharacter(catalog);
            // The first row always shows its header; later rows show it only when their initial
            // differs from the previous row's, e.g. "L" after "L" is hidden, "M" after "L" is
            // shown.
            if (position == 0) {
                catalogText.setVisibility(View.VISIBLE);
                catalogText.setText(bean.getFirstCharacter());
            } else {
                if (!StringUtils.isEmpty(customers.get(position - 1).getCustomerName())) {
                    lastCatalog = PinyinConverter.toPinyin(customers.get(position - 1).getCustomerName());
                    lastCatalog = lastCatalog.substring(0, 1).toUpperCase();
                }
                LogUtil.debug(TAG, "position:" + position + "    catalog:" + catalog + "    lastCatalog:" + lastCatalog);
                if (catalog.equals(lastCatalog)) {
                    catalogText.setVisibility(View.GONE);
                } else {
                    catalogText.setVisibility(View.VISIBLE);
                    catalogText.setText(bean.getFirstCharacter());
                }
            }

            LogUtil.debug(TAG, "getRealView_" + bean.toString());
            ImageLoaderManager.getInstance().displayImage(bean.getPicUrl(), portrait);
            // The display name prefers the remark, then the customer name, and finally the phone
            // number.
            if (!StringUtils.isEmpty(bean.getRemark())) {
                nameText.setText(bean.getRemark());
            } else if (!StringUtils.isEmpty(bean.getCustomerName())) {
                nameText.setText(bean.getCustomerName());
            } else {
                nameText.setText(bean.getPhone());
            }
            // The VIP badge appears only when the bean has a non-empty SVIP label.
            if (!StringUtils.isEmpty(bean.getSvipLabel())) {
                vipImage.setVisibility(View.VISIBLE);
            } else {
                vipImage.setVisibility(View.GONE);
            }
            // 客户标签显示
            if (CollectionUtils.isNotEmpty(bean.getTagList())) {
                // All tag names are put into a single label.
                labelText.setText(joinTagNames(bean.getTagList()).toString());
                labelText.setTextColor(Color.parseColor(""));
                noLabelImage.setVisibility(View.GONE);
                noLabelText.setVisibility(View.GONE);

                labelImage.setVisibility(View.VISIBLE);
                labelText.setVisibility(View.VISIBLE);
            } else {
                noLabelImage.setVisibility(View.VISIBLE);
                noLabelText.setVisibility(View.VISIBLE);
                noLabelText.setText("");
                noLabelText.setTextColor(Color.parseColor(""));
                labelImage.setVisibility(View.GONE);
                labelText.setVisibility(View.GONE);
            }
            // 点击事件
            checkBox.setChecked(bean.isCheck());

            // Only the box is forced on; bean.isCheck() is left unchanged, and confirm reads only
            // that flag.
            if (bean.isCommentBlack()) {//是黑名单用户直接选中，无法改变选择状态
                checkBox.setChecked(true);
                checkBox.setOnClickListener(null);
            } else {
                // A fresh listener per bind ties the box to the bean now shown in this recycled
                // row.
                checkBox.setOnClickListener(new CustomerCheckClickListener(this, checkBox, bean));
            }
            // The portrait opens its own per-customer listener, separate from the checkbox.
            portrait.setOnClickListener(new CustomerItemClickListener(this, bean));

            return convertView;
        }

        /**
         * Returns "" for a null or empty tag list without building anything.
         */
        private String joinTagNames(List<CustomerTagBean> tagList) {
            StringBuffer sb = new StringBuffer();
            if (tagList == null || tagList.size() == 0) {
                return "";
            }
            for (CustomerTagBean bean : tagList) {
                sb.append(bean.getTagName());
                sb.append("");
            }

            return sb.subSequence(0, sb.toString().trim().length() - 1).toString();
        }
    }

    /**
     * Used when there is no group to add to; the typed text is capped at 8 characters and the
     * confirm listener receives the joined customer ID string.
     */
    private void showConfirmDialog(String customerIds) {
        EditDialog editDialog = new EditDialog(this);
        editDialog.setMaxLength(8);
        editDialog.setHint("");
        editDialog.setTitle("");
        editDialog.setConfirmText("");
        editDialog.setCancelText("");
        editDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        editDialog.setCancelListener(new DialogCancelListener(CustomersAddActivity.this, editDialog));
        editDialog.setConfirmListener(new CustomersAddConfirmListener(CustomersAddActivity.this, editDialog, customerIds));
        editDialog.show();
    }

    /**
     * An empty ID string ends with a toast and sends no request; otherwise the call also passes
     * the "groupName" extra, and the reply goes to CustomersAddRequestCallback.
     */
    public void addCustomersToGroup(final String groupId, final String customerIdStr) {
        if (StringUtils.isEmpty(customerIdStr)) {
            ToastUtil.show(this, "请选择要添加的顾客");
        } else {
            GuiderApi.getInstance().addCustomerToStaticGroup(AppPrefs.cachedGuider.getGuiderId(), groupId, getIntent().getStringExtra("groupName"), customerIdStr, new CustomersAddRequestCallback(this, this));
        }
    }


    /**
     * Builds the same comma-joined ID string as tag mode, then sends it to the group when groupId
     * is present or to the dialog when it is blank.
     */
    private void submitSelected(ArrayList<CustomerBean> selectedList) {
        if (selectedList.size() > 0) {
            StringBuffer customerIdStr = new StringBuffer();
            for (int i = 0; i < selectedList.size(); i++) {
                if (i == selectedList.size() - 1) {
                    customerIdStr.append(selectedList.get(i).getCustomerId());
                } else {
                    customerIdStr.append(selectedList.get(i).getCustomerId() + ",");
                }
            }
            if (!StringUtils.isBlank(groupId)) {
                addCustomersToGroup(groupId, customerIdStr.toString());
            } else {
                showConfirmDialog(customerIdStr.toString());
            }
            LogUtil.debug("CustomersAddActivity", "选中的客户为:" + customerIdStr.toString());
        }else {
            // With nothing selected an empty string is still sent, so a known group ends at the
            // toast in addCustomersToGroup and an unknown group opens the dialog.
            if (!StringUtils.isBlank(groupId)) {
                addCustomersToGroup(groupId, "");
            } else {
                showConfirmDialog("");
            }
        }
    }

    /**
     * Called from loadCustomers before each request; it adds a new text watcher on every call.
     */
    public void initSearch() {
        searchEdit.addTextChangedListener(new CustomersAddNameWatcher(this));
        searchEdit.setOnEditorActionListener(new CustomersAddEditorActionListener(this));
    }

    @Override
    public void loadCustomers() {
        initSearch();
        String keyWords = searchEdit.getText().toString().trim();
        // Requests page 1 with a page size of 1000 and the trimmed search text; the group ID
        // string is converted with NumberUtils.toInt.
        GuiderApi.getInstance().getFilterCustomerListWithGroupId(AppPrefs.cachedGuider.getGuiderId(), NumberUtils.toInt(groupId), 1, 1000, keyWords, customerListener);
    }


    /**
     * 获取该首字母第一次出现的位置
     */
    public int getPositionForLetter(String letter) {
        // Does a linear scan over the pinyin already stored on each bean, comparing against the
        // letter in upper case, so "b" matches names starting with "B".
        for (int i = 0; i < customerList.size(); i++) {
            CustomerBean customerDataBean = customerList.get(i);
            String namePy = customerDataBean.getNamePy();
            if (namePy.startsWith(letter.toUpperCase())) {
                return i;
            }
        }
        // With no match the list jumps to the top.
        return 0;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        LogUtil.info("coder", "" + letter);
        //该字母首次出现的位置
        letterView.setText(letter);
        // The touched letter stays on screen until onTouchingLetterEnd hides it.
        letterView.setVisibility(View.VISIBLE);
        if (customerList != null) {
            int position = getPositionForLetter(letter);
            if (position >= 0) {
                listView.setSelection(position);
            }
        }
    }

    @Override
    public void onTouchingLetterEnd() {
        letterView.setVisibility(View.GONE);
    }
}
