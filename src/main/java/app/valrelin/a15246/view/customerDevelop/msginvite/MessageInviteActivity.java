/*
 * Lets a guider invite a customer by SMS. PhoneInputWatcher formats the phone field, enables the
 * send button and stores phoneNumber when the input is a mobile number. Send asks for READ_SMS; on
 * grant the server checks the number, and PhoneCheckCallback calls sendSms only when the number is
 * not reported as registered. sendSms opens the system SMS composer and registers an
 * SmsSentObserver on the SMS provider; a message with what 1, routed through SendResultHandler,
 * runs onSendResult, which reports the number and shows the success dialog. The address-book path
 * asks for READ_CONTACTS and forwards a RESULT_CONTACTS_ADDED result to
 * CustomerInvitationActivity.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.customView.ConfirmDialog;
import app.valrelin.a15246.view.customerDevelop.contactsadd.ContactsAddActivity;
import app.valrelin.view.customerDevelop.CustomerInvitationActivity;
import app.valrelin.view.customerDevelop.SMSendListActivity;
import app.valrelin.view.customerDevelop.SmsSentObserver;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.PermissionManager;
import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.sylarix.module.http.HttpCallback;

/**
 * 短信邀请
 */
public class MessageInviteActivity extends BaseActivity {
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_message_invite;
    private static final String TITLE = "短信邀请";
    /**
     * Request code for the invitation page; its result code 100 (back home after a send) closes
     * this page too.
     */
    private static final int REQUEST_CODE_INVITE = 1001;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mTvSendRecords;
    @Bind(R.id.msg_invite_phone_input_et)
    EditText mEtInputPhone;
    @Bind(R.id.msg_invite_send_msg_btn)
    Button mBtnSendMsg;

    /**
     * At most one observer is registered at a time; null when none is. It is cleared by
     * unregisterSmsObserver, which the send-records, contact-grant, send-result and onDestroy
     * paths call.
     */
    private SmsSentObserver smsObserver;
    /**
     * Handed to each SmsSentObserver; SendResultHandler acts only on messages whose what is 1.
     */
    private final CallbackHandler messageHandler = new CallbackHandler(new SendResultHandler(this));
    String previousText = "";           // 用于判断用户在删除还是输入
    /**
     * Last input that passed the mobile-number check, with the " - " separators removed. It is not
     * cleared when the input later becomes invalid or empty; the send button is disabled instead.
     */
    String phoneNumber;
    /**
     * Built on the first successful send and reused for later ones.
     */
    ConfirmDialog successDialog;       // 短信发送结果弹窗

    // 供同包的权限回调调用私有的手机号检测
    static void requestPhoneCheck(MessageInviteActivity activity, String phoneNumber) {
        activity.checkPhoneRegistered(phoneNumber);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void init() {
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initPageViews();
    }

    private void initPageViews() {
        initTitleBar();
        initInputListeners();
    }

    /**
     * Shows the toolbar's right-hand text as the entry to the send-record list.
     */
    public void initTitleBar() {
        setToolbarTitle(mToolbar, TITLE);
        mTvSendRecords.setVisibility(View.VISIBLE);
        mTvSendRecords.setText(R.string.send_record);
    }

    private void initInputListeners() {
        mEtInputPhone.addTextChangedListener(new PhoneInputWatcher(this));
        // The button starts disabled; in this code only PhoneInputWatcher enables it, once the
        // input is a valid mobile number.
        mBtnSendMsg.setEnabled(false);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CONTACTS_ADDED carrying "key_word" is forwarded to CustomerInvitationActivity with
        // "vl" = 1. Without data nothing happens.
        if (resultCode == ContactsAddActivity.RESULT_CONTACTS_ADDED) {
            if (data != null) {
                String searchKey = data.getStringExtra("key_word");
                Intent intent = new Intent();
                intent.putExtra("key", searchKey);
                intent.putExtra("vl", 1);
                intent.setClass(this, CustomerInvitationActivity.class);
                startActivityForResult(intent, REQUEST_CODE_INVITE);
            }
        } else if (requestCode == REQUEST_CODE_INVITE && resultCode == 100) {
            finishPage();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterSmsObserver();    //反注册短信变化的监听
        super.onDestroy();
    }

    /**
     * Dispatches all four clickable views by id; the debouncing listeners created by the view
     * binder call it.
     */
    @OnClick({R.id.toolbar_right_tv, R.id.msg_invite_clear_phone_iv, R.id.msg_invite_select_from_address_book_tv, R.id.msg_invite_send_msg_btn})
    public void clickBiz(@NonNull View v) {
        switch (v.getId()) {

            case R.id.toolbar_right_tv:// 发送记录
                unregisterSmsObserver();
                startActivity(new Intent(this, SMSendListActivity.class));
                break;

            case R.id.msg_invite_clear_phone_iv:// 清空输入框
                mEtInputPhone.getText().clear();
                mBtnSendMsg.setEnabled(false);
                break;

            case R.id.msg_invite_select_from_address_book_tv:// 从通讯录添加
                pickContacts();
                break;

            case R.id.msg_invite_send_msg_btn:// 编辑短信
                // No break follows, so control falls into default, which only breaks; the send
                // flow continues asynchronously in SmsPermissionListener.
                checkSmsPermission();
            default:
                break;
        }
    }

    // 申请通讯录权限
    private void pickContacts() {
        // A new listener and manager are built per click; the outcome arrives in
        // ContactsPermissionListener.
        PermissionListener listener = new ContactsPermissionListener(this);
        PermissionManager manager = new PermissionManager.Builder(this).setListener(listener)
                .build();
        manager.startRequest(new String[][]{{"android.permission.READ_CONTACTS"}});
    }

    // 申请短信权限
    private void checkSmsPermission() {
        // A grant leads to the server registration check for the current phoneNumber, not to
        // sending directly.
        PermissionListener listener = new SmsPermissionListener(this);
        PermissionManager manager = new PermissionManager.Builder(this)
                .setListener(listener)
                .build();
        manager.startRequest(new String[][]{{"android.permission.READ_SMS"}});
    }

    // 反注册短信变化的监听
    final void unregisterSmsObserver() {
        // Does nothing when no observer is registered, so callers may invoke it more than once.
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
    }

    // 发送短信之前，检测手机号是否注册
    private void checkPhoneRegistered(String phoneNumber) {
        // The two false flags turn off the loading indicator and cancelation; PhoneCheckCallback
        // keeps the number and calls sendSms only if the server does not report it as registered.
        GuiderApi.getInstance().isExistEasyAgentByMobile(AppPrefs.cachedGuider.getGuiderId(), phoneNumber, (HttpCallback) new PhoneCheckCallback(this, this, false, false, phoneNumber));
    }

    // 发送短信
    final void sendSms(String phoneNumber) {
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the method returns without any toast.
        if (manager == null) {
            return;
        }
        if (manager.getSimState() != TelephonyManager.SIM_STATE_READY) { // SIM错误，不能发短信
            ToastUtil.showToast(this, getString(R.string.sim_error_and_cannot_send_msg));
        } else {
            String businessName = AppPrefs.cachedGuider.getBusinessName();
            String guiderNick = AppPrefs.cachedGuider.getGuiderNick();
            // An empty nickname falls back to the guider's real name.
            if (StringUtils.isEmpty(guiderNick)) {
                guiderNick = AppPrefs.cachedGuider.getGuiderRealName();
            }
            String storeName = PreferencesUtils.getString(this, "storeName");
            String appName = PreferencesUtils.getString(this, "appName");
            String appDownloadUrl = PreferencesUtils.getString(this, "appDownloadUrl");
            // The text joins business name, store name, guider alias and name, fixed wording, app
            // name and download URL; with business A, store B, alias C and name D it starts
            // 亲，我是AB的CD，.
            String smsContent = "亲，我是" + businessName + storeName + "的" + AppPrefs
                    .getGuiderAlias(this) + guiderNick +
                    "，给您推荐我们品牌的手机应用，下载后使用您的手机号登录即可享受品牌特惠。点击链接下载" +
                    appName +
                    "：" + appDownloadUrl;
            // 系统短信
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", smsContent);
            // onActivityResult has no branch for 10086, so the composer's result is ignored.
            startActivityForResult(intent, 10086);// 此处的requestCode没有什么用
            // Only one observer exists at a time. Any earlier one is replaced so the observer
            // always carries the current phone number and content.
            unregisterSmsObserver();
            if (smsObserver == null) {
                // The observer is given the phoneNumber field, not the method parameter.
                smsObserver = new SmsSentObserver(this, messageHandler, this.phoneNumber, smsContent);
                this.getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
            }
        }
    }

    // 短信发送完成的回调
    final void onSendResult() {
        unregisterSmsObserver();    //反注册短信变化的监听
        recordSendSucceed(phoneNumber);
        showSendResultDialog();
    }

    // 发送成功后，记录下该手机号
    private void recordSendSucceed(String phoneNumber) {
        // The server reply only clears a stored preference in SendRecordCallback; errors are
        // ignored.
        GuiderApi.getInstance().submitMobilesToRegister(AppPrefs.cachedGuider.getGuiderId(), phoneNumber, new SendRecordCallback(this, this, false, false));
    }

    // 短信发送结果弹窗
    private void showSendResultDialog() {
        if (successDialog == null) {
            // Four fifths of the screen width; on a 1080-pixel-wide screen 1080 * 4 / 5 = 864.
            int width = ScreenUtils.getScreenWidth() * 4 / 5;
            successDialog = new ConfirmDialog(this, width);
            successDialog.getMessageView().setText(R.string.msg_send_success);
            // The cancel view becomes back-home and the confirm view continue-add, both in the
            // same gray.
            TextView tv = successDialog.getCancelView();
            tv.setText(R.string.back_home);
            tv.setTextColor(ContextCompat.getColor(this, R.color.color_ABABAB));
            tv = successDialog.getConfirmView();
            tv.setText(R.string.continue_add);
            tv.setTextColor(ContextCompat.getColor(this, R.color.color_ABABAB));
            successDialog.setCancelClickListener(new BackHomeClickListener(this));
            successDialog.setConfirmClickListener(new ContinueAddClickListener(this));
        }
        // Keeps the reused dialog from being shown again while already visible.
        if (!successDialog.isShowing()) {
            successDialog.show();
        }
    }
}
