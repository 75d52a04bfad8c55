/*
 * Lets the user pick customers to put on the comment blacklist. initData attaches the search
 * watcher and requests the customer list through customerCallback. CustomerAdapter draws each row
 * with a pinyin letter header and a checkbox, and the alphabet bar jumps to the first row with a
 * matching letter. Tapping 完成 joins the IDs of the checked customers with commas and sends them,
 * and BlackListAddCallback handles the reply.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;
import android.os.Bundle;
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
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.alphabeticalList.AlphabeticalBar;
import com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class BlackListCustomerAddActivity extends BaseActivity implements View.OnClickListener, AlphabeticalBar.OnTouchingLetterChangedListener {

    protected static final String TAG = "BlackListAddActivity";
    ArrayList<CustomerBean> selectedList = new ArrayList();
    /**
     * Source for both the letter lookup and the submitted IDs; it may still be null, which
     * onTouchingLetterChanged and submitBlackList both check.
     */
    List<CustomerBean> customerList;
    ArrayList<CustomerBean> selectedCustomers;
    ListView listView;
    CustomerBean customers[];
    EditText searchEdit;
    TextView titleTv;
    ImageView clearButton;
    View emptyLayout;
    TextView emptyText;
    BlackListCustomerAddActivity.CustomerAdapter adapter;
    /**
     * Number of chosen customers; submitBlackList refuses to send while it is zero, and the title
     * starts at "0人" to match.
     */
    int selectedCount = 0;
    boolean loadPending = false;

    private TextView letterHint;
    private AlphabeticalBar alphabeticalBar;


    /**
     * onClick skips submitBlackList whenever this reports a fast click, so rapid repeat taps on 完成
     * don't each send a request.
     */
    private FastClickChecker clickGuard = new FastClickChecker();
    /**
     * Built once with this activity as both arguments and passed to the customer list request in
     * initData.
     */
    private HttpCallback customerCallback = new BlackListLoadCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_add_customes, R.layout.title_default);

    }

    @Override
    public void onTouchingLetterEnd() {
        letterHint.setVisibility(View.GONE);

    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        letterHint.setText(letter);
        letterHint.setVisibility(View.VISIBLE);

        // The bar can be touched before the list is loaded; in that case only the letter hint is
        // shown.
        if (customerList != null) {
            int position = findLetterPosition(letter);
            if (position >= 0) {
                // findLetterPosition returns 0 when no row matches, so an unmatched letter scrolls
                // to the top.
                listView.setSelection(position);
            }
        }
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.lv_customers);
        alphabeticalBar = (AlphabeticalBar) findViewById(R.id.myView);
        letterHint = (TextView) findViewById(R.id.tvLetter);
        listView.setTextFilterEnabled(true);
        // The hint stays hidden until a letter is touched.
        letterHint.setVisibility(View.INVISIBLE);
        alphabeticalBar.setOnTouchingLetterChangedListener(this);

        titleTv = (TextView) findViewById(R.id.tv_title);
        titleTv.setText("选择顾客(0人)");

        TextView finishTv = (TextView) findViewById(R.id.tv_rightBtn);
        finishTv.setText("完成");
        findViewById(R.id.tv_rightBtn).setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.iv_edit_close);
        clearButton.setOnClickListener(this);

        // 无数据布局
        emptyLayout = findViewById(R.id.data_none_layout);
        ImageView emptyImg = (ImageView) findViewById(R.id.image_nogoods);
        emptyText = (TextView) findViewById(R.id.textNoneData);
        emptyImg.setImageResource(R.drawable.empty_image_customer);
        emptyText.setText("还没有任何顾客\n赶紧去邀请吧~");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finishAnimated();
                break;

            case R.id.tv_rightBtn:
                // The fast-click check runs before submitting, so only taps that pass it reach the
                // request.
                if (!clickGuard.isFastClick()) {
                    submitBlackList();
                }
                break;

            case R.id.iv_edit_close:
                searchEdit.setText("");
                break;
        }
    }

    private void submitBlackList() {
        // The early exit depends on selectedCount, while the IDs sent come from the isCheck flags
        // below, so the counter and the flags must stay in step.
        if (selectedCount == 0) {
            ToastUtil.show(this, "请选择一个顾客！");
            return;
        }
        ArrayList<CustomerBean> addCustomers = new ArrayList<CustomerBean>();
        if (customerList != null) {
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).isCheck()) {
                    addCustomers.add(customerList.get(i));
                }
            }
        }
        // If no entry is checked, nothing is sent and the page stays open.
        if (addCustomers.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Commas go between IDs but not after the last one; for example, IDs 12, 40 and 7 give
            // "12,40,7".
            for (int i = 0; i < addCustomers.size(); i++) {
                if (i == addCustomers.size() - 1) {
                    buffer.append(addCustomers.get(i).getCustomerId());
                } else {
                    buffer.append(addCustomers.get(i).getCustomerId() + ",");
                }
            }
            // BlackListAddCallback handles the response to this request.
            GuiderApi.getInstance().submitCommentBlackListByCustomerId(AppPrefs.cachedGuider.getGuiderId(), buffer.toString(), "1", new BlackListAddCallback(this, this));
        }
    }

    /** The chosen customers are on the blacklist now; the blacklist screen reloads from its broadcast. */
    void onBlackListAdded() {
        finishAnimated();
    }

    public void setupSearch() {
        // Each call adds another watcher, so this should run once, as it does from initData.
        searchEdit.addTextChangedListener(new BlackListSearchWatcher(this));
    }


    @Override
    public void initData() {
        // The search watcher is attached before the customer request goes out. The request's
        // result is delivered to customerCallback.
        setupSearch();

        // 请求网络
        GuiderApi.getInstance().getGuiderCustomerList(AppPrefs.cachedGuider.getGuiderId(), 1, 1000, "", 1, 0, customerCallback);
    }


    /**
     * Row adapter over a list of CustomerBean. getView draws the row and also writes the computed
     * letter back into the bean through setNamePy, which is the value findLetterPosition searches.
     */
    class CustomerAdapter extends BaseAdapter {
        /** Lets CustomerCheckListener reach the page through the adapter. */
        final BlackListCustomerAddActivity activity = BlackListCustomerAddActivity.this;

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
            // The backing list must be non-null, both here and after setCustomers.
            return this.customers.size();
        }

        /**
         * Keeps the passed list itself rather than a copy, then redraws.
         */
        public void setCustomers(List<CustomerBean> customers) {
            this.customers = customers;
            this.notifyDataSetChanged();
        }

        public CustomerBean getCustomer(int position) {
            return customers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomerBean customer = getCustomer(position);
            View view = convertView;
            // A new row is inflated only when there is no recycled view, so every field below is
            // reset on each bind.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_choose_customer, null);
            }
            TextView tv_catalog = (TextView) ViewHolder.get(view, R.id.tv_catalog);
            TextView tv_name = (TextView) ViewHolder.get(view, R.id.tv_name);
            ImageView iv_portrait = (ImageView) ViewHolder.get(view, R.id.iv_portrait);
            ImageView iv_dao = (ImageView) ViewHolder.get(view, R.id.choose_black_vip);
            CheckBox my_select_cb_pro = (CheckBox) ViewHolder.get(view, R.id.my_select_cb_pro);
            ImageView iv_label = (ImageView) ViewHolder.get(view, R.id.iv_label);
            // The label icon is hidden on every row of this screen.
            iv_label.setVisibility(View.GONE);
            my_select_cb_pro.setClickable(true);
            String namePy = "";
            // Letter rule: if extractLetters finds nothing in the name, the letter is "#";
            // otherwise it is the first pinyin letter, uppercased, so a name whose pinyin starts
            // "wang" gives "W". An empty name leaves the letter as "" and the header blank.
            if (!StringUtils.isEmpty(customer.getCustomerName())) {

                if (StringUtils.isEmpty(PinyinConverter.extractLetters(customer.getCustomerName()))) {
                    namePy = "#";
                } else {
                    namePy = PinyinConverter.toPinyin(customer.getCustomerName()).substring(0, 1).toUpperCase();
                }
                getCustomer(position).setNamePy(namePy);
            }

            // The badge shows only when the SVIP label is non-empty.
            if (!StringUtils.isEmpty(customer.getSvipLabel())) {
                iv_dao.setVisibility(View.VISIBLE);
            } else {
                iv_dao.setVisibility(View.GONE);
            }
            //设置目录名,需进行中文转拼音并得到大写首字母
            customer.setFirstCharacter(namePy);

            //如果和当前目录名相同,则目录隐藏;否则显示
            if (position == 0) {
                tv_catalog.setVisibility(View.VISIBLE);
                tv_catalog.setText(customer.getFirstCharacter());
            } else {
                // The previous row's letter is worked out again with the same rule rather than
                // read from its bean. A header shows only where the letter changes, so names under
                // Z, Z, L show headers Z, none, L.
                String preStr = "";
                if (!StringUtils.isEmpty(customers.get(position - 1).getCustomerName())) {
                    if (StringUtils.isEmpty(PinyinConverter.extractLetters(customers.get(position - 1).getCustomerName()))) {
                        preStr = "#";
                    } else {
                        preStr = PinyinConverter.toPinyin(customers.get(position - 1).getCustomerName()).substring(0, 1).toUpperCase();
                    }

                }
                if (namePy.equals(preStr)) {
                    tv_catalog.setVisibility(View.GONE);
                } else {
                    tv_catalog.setVisibility(View.VISIBLE);
                    tv_catalog.setText(customer.getFirstCharacter());
                }
            }

            LogUtil.e(TAG, "getRealView_" + customer.toString());
            // A missing or failed portrait falls back to the default customer image.
            ImageLoaderManager.getInstance().displayImage(customer.getPicUrl(), R.drawable.img_default_customer, iv_portrait);
            // The displayed name is the remark first, then the nickname, then the phone number.
            if (!StringUtils.isEmpty(customer.getRemark())) {
                tv_name.setText(customer.getRemark());
            } else if (!StringUtils.isEmpty(customer.getNickName())) {
                tv_name.setText(customer.getNickName());
            } else {
                tv_name.setText(customer.getPhone());
            }


            // Rows are reused, so the checkbox is set from isCheck on every bind.
            my_select_cb_pro.setChecked(customer.isCheck());
            final CustomerBean tempBean = customer;
            // Customers already on the comment blacklist are forced checked and get no click
            // listener, so they can't be toggled.
            if (customer.isCommentBlack()) {
                my_select_cb_pro.setChecked(true);
                my_select_cb_pro.setOnClickListener(null);
            } else {
                my_select_cb_pro.setOnClickListener(new CustomerCheckListener(this, my_select_cb_pro, tempBean));
            }
            return view;

        }
    }

    /**
     * Linear search of customerList for the first namePy that starts with the uppercased letter,
     * returning 0 when none matches. The caller makes sure customerList is non-null.
     */
    public int findLetterPosition(String letter) {
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).getNamePy().startsWith(letter.toUpperCase())) {
                return i;
            }
        }
        return 0;
    }
}
