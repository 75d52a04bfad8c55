/*
 * Lets the user pick customers from a paged, searchable list and sends them a coupon as a chat
 * message. initView reads the CashCouponBean from the intent, picks a unit word from the coupon
 * type and shows the remaining count next to the selected count. loadData fetches customers with
 * the current search text, and CustomerLoadCallback receives the results. Tapping a row toggles
 * that customer's check flag, never above the coupon's remaining number. The confirm button first
 * checks the coupon's send start date. confirmSelection then joins the checked customer ids into a
 * comma list, and sendCouponMessage turns the coupon into JSON and sends it to those ids.
 */
package app.valrelin.a15246.view.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15246.view.ActionDialog;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.sylarix.rongcloud.message.CustomizeVoucherMsg;

import java.util.List;

/**
 * 选择顾客
 */
public class ChooseCustomerActivity extends com.sylarix.module.base.BaseListActivity<PullToRefreshListView> implements View.OnClickListener {
    public static final String TAG = "ChooseCustomerActivity";

    private TextView confirmButton;

    EditText searchEdit;
    TextView emptyText;
    TextView promptText;

    /**
     * Created once in initView and reused by the right title button for the send-to-all question.
     */
    private ActionDialog dialog;


    /**
     * Read from the intent in initView and used by almost every later method. The intent must
     * carry the "CashCouponBean" extra, or the type check just below fails on null.
     */
    CashCouponBean coupon;

    /**
     * Running count of checked rows, moved up or down by onItemClick and shown in the prompt. It
     * is compared with getRemainNum so that no more customers are checked than coupons remain.
     */
    int chooseNum = 0;
    /**
     * Set to true by the right title button and to false by the confirm button. This class never
     * reads it.
     */
    boolean sendToAll = false;

    /**
     * Comma-joined customer ids built by confirmSelection and read by sendCouponMessage. Example:
     * checked ids 12 and 34 give "12,34".
     */
    private String selectedCustomerIds;

    /**
     * Chosen by coupon type in initView. Used in the prompt, in the out-of-coupons toast and in
     * the send-to-all dialog title.
     */
    String unitText = "";

    //监听请求
    private com.sylarix.module.http.HttpCallback dataListener = new CustomerLoadCallback(this, this);


    /**
     * confirmListener is the one the right title button sets on the dialog.
     */
    ActionDialog.ActionDialogListener dismissListener = new ConfirmDialogListener(this);

    ActionDialog.ActionDialogListener confirmListener = new SelectAllDialogListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_choose_customer, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        initSearch();

        promptText = (TextView) findViewById(R.id.tv_prompt_choosecos);
        emptyText = (TextView) findViewById(R.id.textNoneData);
        emptyText.setText("您还没有任何顾客\n赶紧去邀请吧~");

        confirmButton = (TextView) findViewById(R.id.tv_determine_issuer);

        confirmButton.setOnClickListener(this);

        coupon = (CashCouponBean) getIntent().getSerializableExtra("CashCouponBean");


        // Only types 1 and 3 set unitText. Any other type keeps the initial value.
        if (coupon.getCouponType() == 1) {
            unitText = "";
        } else if (coupon.getCouponType() == 3) {
            unitText = "";
        }

        // The same prompt is rebuilt in onItemClick after each toggle, so both places must stay in
        // the same format.
        promptText.setText("" + coupon.getRemainNum() + "" + unitText + "" + chooseNum + "");

        initListView();

        // The pull-to-refresh list counts its header as position 0, so onItemClick subtracts one
        // to reach the data index. getView gets adapter positions and does not.
        getRefreshView().getRefreshableView().setOnItemClickListener(this);
        dialog = new ActionDialog(this);

    }

    private void initSearch() {
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new CustomerSearchWatcher(this));
        searchEdit.setOnEditorActionListener(new CustomerSearchActionListener(this));
    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        TextView rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
        rightBtn.setVisibility(View.GONE);
        rightBtn.setText("");
        rightBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData(boolean canShowDialog) {
        GuiderApi.getInstance().getGuiderCustomerList(AppPrefs.cachedGuider.getGuiderId(), getPageIndex(), getPageSize(),
                searchEdit.getText().toString().trim(), 0, 0, dataListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Example: a tap on list position 3 reads data item 2.
        CustomerBean customerBean = (CustomerBean) getDataList().get(position - 1);
        if (customerBean != null) {
            //保存用户选择的信息
            if (chooseNum > (coupon.getRemainNum() - 1) && !customerBean.isCheck()) {
                com.sylarix.androidframe.common.toast.ToastUtil.show(this, unitText + "不足，无法继续选择顾客。");
            } else {
                if (customerBean.isCheck()) {
                    chooseNum--;
                    customerBean.setCheck(false);
                } else {
                    chooseNum++;
                    customerBean.setCheck(true);
                }
                promptText.setText("" + coupon.getRemainNum() + "" + unitText + "" + chooseNum + "");
            }

            com.sylarix.module.common.LogUtil.debug("ChooseCustomer", "position:" + position + " -- chooseNum:" + chooseNum);
            // Redraws the rows so the checkboxes match the changed check flags. This also runs
            // when the selection was refused.
            getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerBean customerBean = (CustomerBean) getDataList().get(position);

        // Rows are recycled, so a reused row keeps its old contents until every view below is set
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_choose_customer, null);
        }

        ImageView ivPortrait = (ImageView) ViewHolder.get(convertView, R.id.iv_portrait);
        ImageView ivNoLabel = (ImageView) ViewHolder.get(convertView, R.id.iv_no_label);
        ImageView ivLabel = (ImageView) ViewHolder.get(convertView, R.id.iv_label);
        TextView tvName = (TextView) ViewHolder.get(convertView, R.id.tv_name);
        TextView tvLabel = (TextView) ViewHolder.get(convertView, R.id.tv_label);
        TextView tvNoLabel = (TextView) ViewHolder.get(convertView, R.id.tv_no_label);
        CheckBox select = (CheckBox) ViewHolder.get(convertView, R.id.my_select_cb_pro);
        ImageView ivBlackVIP = (ImageView) ViewHolder.get(convertView,R.id.choose_black_vip);

        //头像
        ImageLoaderManager.getInstance().displayImage(customerBean.getPicUrl(), ivPortrait);

        //名称
        if (!StringUtils.isEmpty(customerBean.getRemark())) tvName.setText(customerBean.getRemark());
        else tvName.setText(customerBean.getCustomerName());

        // The VIP icon is shown whenever getSvipLabel is non-empty.
        if (!StringUtils.isEmpty(customerBean.getSvipLabel())) ivBlackVIP.setVisibility(View.VISIBLE);
        else ivBlackVIP.setVisibility(View.GONE);

        //标签设置
        if (customerBean.getTagList() != null && customerBean.getTagList().size() != 0) {
            tvLabel.setText(joinTagNames(customerBean.getTagList()).toString());
            tvLabel.setTextColor(Color.parseColor(""));
            ivNoLabel.setVisibility(View.GONE);
            tvNoLabel.setVisibility(View.GONE);
            ivLabel.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            ivNoLabel.setVisibility(View.VISIBLE);
            tvNoLabel.setVisibility(View.VISIBLE);
            tvNoLabel.setText("");
            tvNoLabel.setTextColor(Color.parseColor(""));
            ivLabel.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
        }

        //选择框
        select.setTag(customerBean);
        // The checkbox always follows the bean's flag, which onItemClick changes, so recycled rows
        // don't keep a stale check.
        select.setChecked(customerBean.isCheck());


        return convertView;
    }

    private String joinTagNames(List<CustomerTagBean> customerTagBeans) {
        StringBuffer sb = new StringBuffer();
        // A null or empty tag list gives an empty string.
        if (customerTagBeans == null || customerTagBeans.size() == 0) {
            return "";
        } else {
            for (CustomerTagBean bean : customerTagBeans) {
                sb.append(bean.getTagName());
                sb.append("");
            }

            return sb.subSequence(0, sb.toString().trim().length() - 1).toString();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_determine_issuer:
                com.sylarix.androidframe.common.time.DateHelper dateUtil = new com.sylarix.androidframe.common.time.DateHelper();
                dateUtil.setPattern("yyyy-MM-dd");

                // The send start time is compared as a yyyy-MM-dd date. While it is still in the
                // future, ReleaseTimeRunnable is posted to the button's UI queue and nothing is
                // sent.
                boolean isAfter = dateUtil.isAfterNow(coupon.getSendStartTime());

                if (isAfter)  confirmButton.post(new ReleaseTimeRunnable(this));
                else if (getDataCount() > 0) {
                    sendToAll = false;
                    confirmSelection();
                }
                break;

            case R.id.ibt_back:
                finishAnimated();
                break;

            case R.id.tv_rightBtn:
                // The flag is set before the dialog is shown. confirmListener handles the user's
                // answer.
                sendToAll = true;
                dialog.setTitle("亲，确定给所有顾客发送" + unitText + "");
                dialog.showNoButton();
                dialog.setOnActionListener(confirmListener);
                dialog.show();
                break;
        }
    }


    /**
     * Builds the id list from the rows that are checked now. An empty selection shows a toast and
     * returns, so the trailing-comma cut never runs on an empty builder.
     */
    public void confirmSelection() {

        StringBuilder customerIds = new StringBuilder();
        // This local counter starts from zero and counts checks afresh. The chooseNum field is
        // left unchanged.
        int chooseNum = 0;

        for (int i = 0; i < getDataCount(); i++) {
            CustomerBean customerBean = (CustomerBean) getDataList().get(i);
            if (customerBean.isCheck()) {
                chooseNum++;
                customerIds.append(customerBean.getCustomerId() + ",");

            }
        }

        if (chooseNum <= 0) {
            com.sylarix.androidframe.common.toast.ToastUtil.show(this, "您还没有选择顾客");
            return;
        }
        // Drops the final comma. Example: "7,9," becomes "7,9".
        selectedCustomerIds = customerIds.substring(0, customerIds.length() - 1);
        sendCouponMessage();
    }

    /**
     * After select-all checked every customer: counts them and sends to them all.
     */
    void refreshSelection() {
        // Counts only the rows loaded so far, not every customer on the server.
        chooseNum = getDataCount();
        getAdapter().notifyDataSetChanged();
        confirmSelection();
    }

    /**
     * 发送代金券消息
     */
    private void sendCouponMessage() {
        // The message carries the coupon's range tips, value, record id, type (as text) and name,
        // taken from the coupon read in initView.
        CustomizeVoucherMsg msg = new CustomizeVoucherMsg();
        msg.setUseRangeTips(coupon.getUseRangeTips());
        msg.setCouponValue(coupon.getCouponValue());
        msg.setCouponId(coupon.getRecordId());
        msg.setCouponType(coupon.getCouponType() + "");
        msg.setCouponName(coupon.getCouponName());

        // The message object is serialized to JSON and sent as the message content.
        String content = new com.sylarix.androidframe.utils.json.builder.JsonBuilder().getConverter().toJson(msg);

        // Sends the JSON content with the message type name and the ids from confirmSelection.
        // SendResultCallback handles the outcome.
        GuiderApi.getInstance().sendNewGroupMsg("", "", content, "UC:CouponMessage", "2", selectedCustomerIds, Integer.valueOf(coupon.getRecordId()).intValue(), new SendResultCallback(this, this));

    }
}
