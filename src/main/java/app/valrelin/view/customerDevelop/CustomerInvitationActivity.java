/*
 * Invitation screen where the user builds a list of phone numbers and sends them one prefilled SMS
 * through the system messaging app. Numbers come from a manual-entry dialog or from the app's
 * shared customer map after the contacts screen returns. invitationList backs ContactAdapter,
 * addedPhones blocks duplicate numbers, and newlyAddedContacts tracks the last batch loaded from
 * contacts. After the SMS intent starts, a content observer on the SMS provider is registered.
 * onSmsSent removes that observer, submits the sent numbers through checkMobiles and shows a
 * result dialog. On start, numbers saved under a preference key are submitted again.
 */
package app.valrelin.view.customerDevelop;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.BaseBean;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.customView.ConfirmDialog;
import app.valrelin.a15246.view.customerDevelop.contactsadd.ContactsAddActivity;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.androidframe.common.permission.PermissionManager;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 短信邀请
 */
public class CustomerInvitationActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CustomerInvitationActivity";

    private static final boolean DEBUG = true;

    private ImageView emptyImage;

    private TextView emptyText;

    /**
     * Holds 0 until the empty-state header has been added and 1 after; addEmptyHeader checks it so
     * the header is inserted only once.
     */
    private int emptyHeaderShown = 0;

    PullToRefreshListView listView;

    ContactAdapter contactAdapter;

    List<BaseBean> invitationList;

    private TextView sendRecordButton;

    private TextView contactsButton;

    private TextView telButton;

    private LinearLayout sendMsgLayout;

    private TextView sendMsgButton;

    AlertDialog addPhoneDialog;

    ConfirmDialog resultDialog;

    /**
     * Read from the saved guider in initData and passed to every server call; it stays 0 until
     * then.
     */
    private int guiderId = 0;

    // 记录新增的客户联系人
    ArrayList<BaseBean> newlyAddedContacts;

    private String keyword = "";

    /**
     * True while an invitation is in progress; sendInvitation uses it to decide whether to send or
     * to reset.
     */
    private boolean sending = false;

    // 已添加的手机号码
    Map<String, String> addedPhones;

    String pendingPhone = null;

    /**
     * Set to true when addMobile starts a server check.
     */
    boolean requesting = false;

    public boolean hasLoadedAll = false;

    /**
     * Number of recipients in the last send, taken from the comma split in sendSms;
     * resetInvitation sets it back to 0.
     */
    public int pendingCount = 0;

    public int pageIndex = 0;

    public int totalCount = 0;

    /**
     * Cleared in initData when there are no saved numbers to resubmit.
     */
    boolean needsRefresh = true;

    private PendingIntent sentPendingIntent;

    private PendingIntent deliveredPendingIntent;

    /**
     * Comma-separated recipients of the last send, kept so onSmsSent submits exactly those
     * numbers.
     */
    private String sentMobiles;

    private String inviteMessage;

    private SmsSentObserver smsObserver;

    /**
     * One handler per activity, given to each SmsSentObserver that sendSms creates.
     */
    private final CallbackHandler smsHandler = new CallbackHandler(
            new InvitationMessageHandler(this));

    /**
     * True from observer registration in sendSms until onSmsSent clears it.
     */
    private boolean observing = false;

    /**
     * One listener is shared by the edit and delete icons of every row; each icon carries its
     * row's bean as its view tag.
     */
    private View.OnClickListener itemClickListener = new InvitationMobileItemClickListener(this);

    public CustomerInvitationActivity() {
        // The collections are created here so they exist before initData builds the adapter over
        // invitationList; the list is synchronized.
        invitationList = Collections.synchronizedList(new ArrayList<BaseBean>());
        newlyAddedContacts = new ArrayList<>();
        addedPhones = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_customer_invitation, R.layout.title_default);
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("短信邀请");

        ((ImageButton) findViewById(R.id.ibt_back)).setOnClickListener(this);
        // The title bar's add button is reused as the send-records entry, which onClick opens as
        // SMSendListActivity.
        sendRecordButton = (TextView) findViewById(R.id.tv_add);
        sendRecordButton.setVisibility(View.VISIBLE);
        sendRecordButton.setText("发送记录");
        sendRecordButton.setOnClickListener(this);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        sendMsgLayout = (LinearLayout) findViewById(R.id.llyt_send_msg);
        sendMsgButton = (TextView) findViewById(R.id.tv_send_msg);
        sendMsgButton.setOnClickListener(this);

        // The top header is added before the empty-state header, so the two appear in that order
        // above the rows.
        addTopHeader();

        addEmptyHeader();
    }

    @Override
    public void initData() {
        super.initData();
        // This must run before any server call, since those calls pass guiderId.
        guiderId = AppPrefs.getGuider().getGuiderId();
        contactAdapter = new ContactAdapter(this, invitationList);
        listView.setAdapter(contactAdapter);
        // updateEmptyView uses views created by addEmptyHeader, so initViews must already have
        // run.
        updateEmptyView();

        hideLoading();

        // Numbers stored under this key are submitted again on each start; if none are stored,
        // needsRefresh is cleared instead.
        String sendSucceedMobiles = PreferencesUtils.getString(CustomerInvitationActivity.this,
                "EXTRA_SEND_SUCCEED_MOBILES");
        if (!StringUtils.isEmpty(sendSucceedMobiles)) {
            checkMobiles(sendSucceedMobiles);
        } else {
            needsRefresh = false;
        }

        // An intent extra "vl" of 1 loads the customers already in the shared map at once; the
        // default 0 skips this.
        int loadContacts = getIntent().getIntExtra("vl", 0);
        if (loadContacts == 1) {
            loadContacts();
        }
    }

    // 发送短信成功
    final void onSmsSent() {
        // observing is cleared and the observer removed first, so further SMS provider changes
        // stop reaching it; then sentMobiles is submitted and the dialog shown.
        observing = false;
        unregisterSmsObserver();
        hideLoading();
        checkMobiles(sentMobiles);
        showResultDialog("短信发送成功！");
    }

    /**
     * Does nothing when no observer is registered; setting the field to null lets sendSms register
     * a fresh observer.
     */
    final void unregisterSmsObserver() {
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
    }

    /**
     * With a null model the dialog adds a new number. With a model it edits that entry: the number
     * is prefilled and removed from addedPhones so saving the same number again is not seen as a
     * duplicate.
     */
    void showAddPhoneDialog(BaseBean model) {
        addPhoneDialog = new AlertDialog.Builder(this).create();
        Window window = addPhoneDialog.getWindow();
        addPhoneDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText set into a
        // plain AlertDialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_add_tel);

        EditText telText = (EditText) window.findViewById(R.id.et_tel);
        telText.setInputType(InputType.TYPE_CLASS_PHONE);
        if (model != null) {
            telText.setText(model.getContent());
            addedPhones.remove(model.getContent());
        }

        telText.setOnFocusChangeListener(new InvitationFocusListener(this, window));
        window.findViewById(R.id.btn_cancel).setOnClickListener(new InvitationConfirmListener(this));

        window.findViewById(R.id.btn_ok).setOnClickListener(new InvitationAddMobileListener(this, telText, model));
        addPhoneDialog.setOnDismissListener(new InvitationDismissSaveListener(this));
    }

    /**
     * Asks the server whether the number exists before adding it; InvitationAddCallback gets both
     * the edited bean (null for a new entry) and the number.
     */
    public void addMobile(String mobile, BaseBean model) {
        requesting = true;
        GuiderApi.getInstance().isExistEasyAgentByMobile(guiderId, mobile,
                new InvitationAddCallback(this, this, false, false, model, mobile));
    }

    /**
     * Works as a toggle. When idle it marks sending and starts the SMS; a call while already
     * sending only resets the flag and button text, so no second send starts.
     */
    public void sendInvitation(String mobiles) {
        if (!sending) {
            setSending(true);
            sendSms(mobiles);
        } else {
            setSending(false);
        }
    }

    // 发送短信

    public void sendSms(String mobiles) {
        // The SIM must be READY; otherwise a toast is shown, the sending state is reset and
        // nothing is sent.
        TelephonyManager telMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        if (simState != TelephonyManager.SIM_STATE_READY) {
            ToastUtil.show(this, "SIM异常，无法发送短信");
            setSending(false);
            return;
        }
        String uName = AppPrefs.getGuider().getBusinessName();
        String guiderNick = AppPrefs.getGuider().getGuiderNick();
        // Falls back to the guider's real name when the nickname is empty.
        if (StringUtils.isEmpty(guiderNick)) {
            guiderNick = AppPrefs.getGuider().getGuiderRealName();
        }
        String storeName = PreferencesUtils.getString(CustomerInvitationActivity.this, "storeName");

        String appName = PreferencesUtils.getString(CustomerInvitationActivity.this, "appName");
        String appDownloadUrl = PreferencesUtils.getString(CustomerInvitationActivity.this,
                "appDownloadUrl");
        // The message joins the business name, store name, guider alias and name, app name and
        // download link read from preferences.
        inviteMessage = "亲，我是" + uName + storeName + "的" + AppPrefs.getGuiderAlias(this) + guiderNick
                + "，给您推荐我们品牌的手机应用，下载后使用您的手机号登录即可享受品牌特惠。点击链接下载" + appName + "：" + appDownloadUrl;
        // mobiles is comma-separated; for example "111,222" gives pendingCount 2 and smsSendTo
        // "111;222".
        String[] mobileArray = mobiles.split(",");
        pendingCount = mobileArray.length;
        // The button text goes back to the default as soon as the SMS app is launched, while the
        // sending flag stays set.
        sendMsgButton.setText("发送短信");
        Intent smsIntent = new Intent();
        smsIntent.setAction(Intent.ACTION_SENDTO);
        String smsSendTo = "";
        for (int i = 0; i < mobileArray.length; i++) {
            smsSendTo += mobileArray[i];
            if (i != (mobileArray.length - 1)) {
                smsSendTo += ";";
            }
        }
        // An smsto: URI with semicolon-separated numbers addresses all recipients in one message;
        // sms_body prefills the text.
        smsIntent.setData(Uri.parse("smsto:" + smsSendTo));
        smsIntent.putExtra("sms_body", inviteMessage);
        startActivity(smsIntent);
        // Converted back to commas so checkMobiles receives the same format that sendSms was
        // given.
        sentMobiles = smsSendTo.replaceAll(";", ",");
        // The loading indicator stays up until onSmsSent hides it.
        showLoading();
        // Any earlier observer is replaced, so the observer always carries the current mobiles
        // and message.
        unregisterSmsObserver();
        if (smsObserver == null) {
            observing = true;
            smsObserver = new SmsSentObserver(this, smsHandler, sentMobiles, inviteMessage);
            getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
        }
    }

    /**
     * Built on first use at four fifths of the screen width (1080 px gives 864 px) and then
     * reused; the isShowing check keeps it from being shown twice.
     */
    private void showResultDialog(String text) {
        if (resultDialog == null) {
            int mScreenWidth = DisplayUtils.getScreenWidth((Context) this);
            resultDialog = new ConfirmDialog(this, mScreenWidth * 4 / 5);
            TextView content = resultDialog.getMessageView();
            content.setText(text);
            TextView cancelButton = resultDialog.getCancelView();
            cancelButton.setText("返回首页");
            cancelButton.setTextColor(Color.parseColor("#ABABAB"));
            TextView confirmButton = resultDialog.getConfirmView();
            confirmButton.setText("继续添加");
            confirmButton.setTextColor(Color.parseColor("#ABABAB"));
            // The cancel side (返回首页) goes to InvitationSendSuccessListener and the confirm side
            // (继续添加) to InvitationCloseListener.
            resultDialog.setCancelClickListener(new InvitationSendSuccessListener(this));
            resultDialog.setConfirmClickListener(new InvitationCloseListener(this));
            resultDialog.setOnDismissListener(new InvitationDismissListener(this));
        }
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    /**
     * Submits the comma-separated numbers to the server, and the callback receives the same
     * string. Called with saved numbers on start and with sentMobiles after each send.
     */
    public void checkMobiles(String mobiles) {
        GuiderApi.getInstance().submitMobilesToRegister(guiderId, mobiles,
                new InvitationSendCallback(this, this, false, false, mobiles));
    }

    /**
     * Empties both local lists and the app's shared customer map so the next load starts fresh,
     * then resets paging counters and lastPhone; lastMobile is left as it is.
     */
    public void resetInvitation() {
        invitationList.clear();
        newlyAddedContacts.clear();
        App.getInstance().customers.clear();
        contactAdapter.notifyDataSetChanged();
        updateEmptyView();
        // Ends any pull-to-refresh indicator still running.
        listView.onRefreshComplete();
        hasLoadedAll = false;
        pendingCount = 0;
        pageIndex = 0;
        failedCount = 0;
        totalCount = 0;
        lastPhone = "";
    }

    public String lastMobile = "";

    public String lastPhone = "";

    public int failedCount = 0;

    /**
     * Adds the header row that holds the contacts and phone-entry buttons; the hint text includes
     * appName only when appType is nonzero.
     */
    private void addTopHeader() {
        View topView = LayoutInflater.from(this).inflate(R.layout.item_customer_invitation_top, null);
        int appType = PreferencesUtils.getInt(this, "appType", 0);
        if (appType != 0) {
            String appName = PreferencesUtils.getString(this, "appName");
            ((TextView) topView.findViewById(R.id.tv_title))
                    .setText("温馨提示：您可以添加顾客的手机号码，发送短信邀请顾客下载" + appName + ",成为门店会员");
        }
        contactsButton = (TextView) topView.findViewById(R.id.tv_invitation_contacts);
        contactsButton.setOnClickListener(this);
        telButton = (TextView) topView.findViewById(R.id.tv_invitation_tel);
        telButton.setOnClickListener(this);
        listView.getRefreshableView().addHeaderView(topView);
    }

    /**
     * The empty state is a list header rather than a ListView empty view, so updateEmptyView shows
     * or hides its image and text instead of removing it.
     */
    private void addEmptyHeader() {
        if (emptyHeaderShown == 0) {
            emptyHeaderShown = 1;
            View emptyView = LayoutInflater.from(this).inflate(R.layout.list_none, null);
            emptyImage = (ImageView) emptyView.findViewById(R.id.image_nogoods);
            emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.empty_image_phone));
            emptyText = (TextView) emptyView.findViewById(R.id.textNoneData);
            emptyText.setTextSize(15);
            emptyText.setText("您还没有添加手机号码");
            RelativeLayout parentLayout = (RelativeLayout) emptyView.findViewById(R.id.rlyt_nodata);
            parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            listView.getRefreshableView().addHeaderView(emptyView);
        }
    }

    /**
     * A non-empty list hides the empty-state image and text and shows the send bar; an empty or
     * null list does the reverse.
     */
    protected void updateEmptyView() {
        if (invitationList != null && invitationList.size() > 0) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            sendMsgLayout.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            sendMsgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_add:
                // The SMS observer is dropped before leaving for the send records screen.
                unregisterSmsObserver();
                startActivityAnimated(new Intent(this, SMSendListActivity.class), false);
                break;
            case R.id.ibt_back: //返回
                finishAnimated();
                break;
            case R.id.tv_invitation_tel:
                MobclickAgent.onEvent(this, "SMSInviteInputPhoneEvent");
                showAddPhoneDialog(null);
                break;
            case R.id.tv_invitation_contacts:
                // InvitationContactsAddListener receives the outcome of the READ_CONTACTS request.
                PermissionManager.getInstance().request(this, new InvitationContactsAddListener(this),
                        "android.permission.READ_CONTACTS");
                break;
            case R.id.tv_send_msg:
                // Sending needs READ_SMS, since the observer watches the SMS provider, and
                // SEND_SMS.
                PermissionManager.getInstance().request(this, new InvitationContactsPickListener(this),
                        "android.permission.READ_SMS", "android.permission.SEND_SMS");
                break;
            default:
                break;

        }
    }

    /**
     * Keeps the flag and the button text in step.
     */
    public void setSending(boolean _sending) {
        if (_sending) {
            sending = true;
            sendMsgButton.setText("发送短信邀请处理中...");
        } else {
            sending = false;
            sendMsgButton.setText("发送短信");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CONTACTS_ADDED reloads; when data is null the previous keyword is kept.
        if (resultCode == ContactsAddActivity.RESULT_CONTACTS_ADDED) {
            if (data != null) {
                keyword = data.getStringExtra("key_word");
            }
            loadContacts();
        }
    }

    /**
     * Replaces the previous contacts batch while leaving manually added entries. removeAll finds
     * the old batch because both lists hold the same bean objects.
     */
    private void loadContacts() {
        Set<Map.Entry<String, CustomerBean>> customers = App.getInstance().getCustomers().entrySet();
        invitationList.removeAll(newlyAddedContacts);
        newlyAddedContacts.clear();
        // The duplicate check starts over with this batch only.
        addedPhones.clear();
        for (Map.Entry<String, CustomerBean> customer : customers) {
            CustomerBean cust = customer.getValue();
            // Normalizes the number by trimming and removing inner spaces, so "123 456" becomes
            // "123456" before the duplicate check.
            String phone = cust.getPhone().trim().replace(" ", "");
            if (!addedPhones.containsKey(phone)) {
                BaseBean model = new BaseBean();
                // The placeholder records the index the bean will occupy in invitationList.
                model.setPlaceholder(invitationList.size());
                model.setName(cust.getNickName());
                model.setContent(phone);
                model.setId(cust.getContactId());
                // Type 0 hides the edit icon in getView, because only type 1 shows it.
                model.setType(0);
                invitationList.add(model);
                newlyAddedContacts.add(model);
                addedPhones.put(phone, phone);
            }
        }
        updateEmptyView();
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterSmsObserver();
        // Clears the shared customer map so a later visit does not reload these contacts.
        App.getInstance().getCustomers().clear();
    }

    /**
     * @desc: 列表Adapter
     */
    class ContactAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        /**
         * This is the activity's invitationList object itself, so changes there show up after
         * notifyDataSetChanged.
         */
        private List<BaseBean> contacts;

        @Override
        public Object getItem(int position) {
            return getBean(position);
        }

        public ContactAdapter(Context context, List<BaseBean> list) {
            inflater = LayoutInflater.from(context);
            this.contacts = list;
        }

        @Override
        public int getCount() {
            return this.contacts.size();
        }

        public BaseBean getBean(int position) {
            return this.contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are positions, so they change whenever rows are added or removed.
            return position;
        }

        @SuppressLint({ "NewApi", "SimpleDateFormat" })
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseBean model = getBean(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_customer_invitation, null);
            }
            TextView mobileText = ViewHolder.get(convertView, R.id.tv_mobile);
            ImageView editImage = ViewHolder.get(convertView, R.id.iv_mobile_edit);
            ImageView deleteImage = ViewHolder.get(convertView, R.id.iv_mobile_del);
            // With a name present the row reads "number（name）", for example content 123456 and
            // name A give "123456（A）".
            if (StringUtils.isEmpty(model.getName())) {
                mobileText.setText(model.getContent());
            } else {
                mobileText.setText(model.getContent() + "（" + model.getName() + "）");
            }
            if (model.getType() == 1) {
                editImage.setVisibility(View.VISIBLE);
            } else {
                editImage.setVisibility(View.GONE);
            }
            // Tags are set on every bind because a recycled row view would otherwise still carry
            // the previous row's bean.
            editImage.setTag(model);
            editImage.setOnClickListener(itemClickListener);
            deleteImage.setTag(model);
            deleteImage.setOnClickListener(itemClickListener);
            return convertView;
        }
    }

}
