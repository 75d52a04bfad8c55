/*
 * Screen for the guider's message-reminder settings. It loads the current flags and quiet-hours
 * window through SysMessagePresenter and shows them with on/off icons. Taps flip local 0/1 flags
 * and pick start or end times. Changes are kept only in fields until finish, which sends them in
 * one save call, and only if the initial load has arrived. The presenter then calls back into
 * showReadStatus, which sets the Umeng push no-disturb window from the saved times, or showError
 * or showSendFailure with a message.
 */
package app.valrelin.a15246.view.message;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.MySysmessageInfoBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;

public class MessageRemindActivity extends BaseActivity2 implements SysMessageContract.MessageRemindView {
    /**
     * Each reminder flag holds one of these values; setRemindIcon treats every value other than
     * STATE_ON as off.
     */
    private static final int STATE_ON = 1;
    private static final int STATE_OFF = 0;

    //标题栏
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_new_member_massage)
    ImageView ivNewMemberMassage;
    @Bind(R.id.iv_upgrade_massage)
    ImageView ivUpgradeMassage;
    @Bind(R.id.iv_birthday_massage)
    ImageView ivBirthdayMassage;
    @Bind(R.id.iv_new_order_massage)
    ImageView ivNewOrderMassage;
    @Bind(R.id.customer_check_order_iv)
    ImageView customerCheckOrderIv;
    @Bind(R.id.customer_update_info_iv)
    ImageView customerUpdateInfoIv;
    /**
     * These six flags mirror the server bean and are sent unchanged by the save in finish.
     */
    private int freshMemberRemind;
    private int memberUpdateRemind;
    private int birthdayRemind;
    private int freshOrderRemind;
    private int confirmOrderRemind;
    private int switchStoreRemind;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Chooses between the start and end time for the next picker; it also sets the picker title.
     */
    boolean isStartTimeSelected;
    @Bind(R.id.iv_massage)
    ImageView ivMassage;
    @Bind(R.id.ll_message_time)
    LinearLayout llMessageTime;
    @Bind(R.id.tv_customer_update_info)
    TextView mTvCustomerUpdateInfo;

    /**
     * Quiet-hours bounds as "HH:mm" strings, set through showTimeRange and blanked in finish when
     * the master switch is off.
     */
    String startTime, endTime;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * Master reminder switch; STATE_ON means the no-disturb time window is in use.
     */
    private int remindEnabled;
    /**
     * Stays false until the server settings arrive, so a screen closed before loading does not
     * save default zeros over real settings.
     */
    private boolean hasLoaded = false;

    @android.support.annotation.NonNull
    public BasePresenter createToolbarDelegate() {
        // Returns a new presenter on every call, not the one getPresenter returns.
        return createPresenter();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_remind;
    }

    @Override
    protected void initView() {
        setupToolbar();
        setToolbarTitle(mToolbar, "消息提醒设置");
        // With an alias stored, the update label names it next to the store-change text.
        if (StringUtils.isNotEmpty(AppPrefs.getGuiderAlias(context))) {
            mTvCustomerUpdateInfo.setText("顾客变更门店、" + AppPrefs.getGuiderAlias(context));
        }
        // The results come back through showSysMessages, which sets hasLoaded.
        loadMessageInfo();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @android.support.annotation.NonNull
    public SysMessagePresenter createPresenter() {
        return new SysMessagePresenter(this);
    }

    public void loadMessageInfo() {
        ((SysMessagePresenter) getPresenter()).loadSysMessages();
    }

    @OnClick({R.id.iv_new_member_massage, R.id.iv_upgrade_massage, R.id.iv_birthday_massage, R.id.iv_new_order_massage, R.id.customer_check_order_iv, R.id.iv_massage, R.id.rl_start_time, R.id.rl_end_time, R.id.customer_update_info_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new_member_massage:
                // XOR with 1 flips 0 to 1 and 1 to 0; an unexpected value such as 2 becomes 3,
                // which still shows as off.
                freshMemberRemind = freshMemberRemind ^ 1;
                setRemindIcon(freshMemberRemind, ivNewMemberMassage);
                break;
            case R.id.iv_upgrade_massage:
                memberUpdateRemind = memberUpdateRemind ^ 1;
                setRemindIcon(memberUpdateRemind, ivUpgradeMassage);
                break;
            case R.id.iv_birthday_massage:
                birthdayRemind = birthdayRemind ^ 1;
                setRemindIcon(birthdayRemind, ivBirthdayMassage);
                break;
            case R.id.iv_new_order_massage:
                freshOrderRemind = freshOrderRemind ^ 1;
                setRemindIcon(freshOrderRemind, ivNewOrderMassage);
                break;
            case R.id.customer_check_order_iv:
                confirmOrderRemind = confirmOrderRemind ^ 1;
                setRemindIcon(confirmOrderRemind, customerCheckOrderIv);
                break;
            case R.id.customer_update_info_iv:
                switchStoreRemind = switchStoreRemind ^ 1;
                setRemindIcon(switchStoreRemind, customerUpdateInfoIv);
                break;
            case R.id.iv_massage:
                // Turning the master switch on reveals the time row; turning it off hides the row
                // but keeps startTime and endTime until finish blanks them.
                remindEnabled = remindEnabled ^ 1;
                //消息提醒开关
                if (STATE_ON == remindEnabled) {
                    ivMassage.setImageResource(R.drawable.btn_on);
                    llMessageTime.setVisibility(View.VISIBLE);
                    // Closes any picker still on screen when the switch is turned on.
                    if (timePicker != null) {
                        timePicker.dismiss();
                    }
                } else {
                    ivMassage.setImageResource(R.drawable.btn_off);
                    llMessageTime.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_start_time:
                // The flag must be set before showTimePicker, which reads it for the title.
                isStartTimeSelected = true;
                showTimePicker();
                break;
            case R.id.rl_end_time:
                isStartTimeSelected = false;
                showTimePicker();
                break;
        }
    }

    public void setRemindIcon(int isOn, ImageView imageView) {
        // Only exactly 1 shows the on image.
        if (STATE_ON == isOn) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_on));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_off));
        }
    }

    /**
     * 开始、结束时间选择
     */
    public void showTimePicker() {
        // The formatter goes to the selection listener, so picked times use the same "HH:mm" form
        // that showReadStatus later splits on ':'.
        final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new MessageRemindDateSelectListener(this, formatter))
                .setType(new boolean[]{false, false, false, true, true, false})//分别对应年月日时分秒
                .setCancelText("")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText(isStartTimeSelected ? "开始时间" : "结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.dark_text_color))
                .setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1))
                .setTitleBgColor(getResources().getColor(R.color.color_F1F1F1))
                .setBgColor(getResources().getColor(R.color.white))
                .setLabel("", "", "", "", "", "")
                .isDialog(false)
                .isCenterLabel(false)
                .build();
        timePicker.show();
    }


    /**
     * Keeps the labels and the fields in step, so the values saved in finish match what is
     * displayed.
     */
    void showTimeRange(String startTime, String endTime) {
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        this.startTime = startTime;
        this.endTime = endTime;
    }


    @Override
    public void finish() {
        // 消息提醒功能开关关闭时，清空开始及结束时间
        if (remindEnabled != STATE_ON) {
            startTime = "";
            endTime = "";
        }
        // Settings are saved on every exit, including back navigation, but only after a successful
        // load.
        if (hasLoaded) {
            ((SysMessagePresenter) getPresenter()).saveRemindSettings(freshMemberRemind, memberUpdateRemind, birthdayRemind, freshOrderRemind,
                    confirmOrderRemind, switchStoreRemind, startTime, endTime);
        }
        // super.finish runs after the save request is queued, so the save is not lost by leaving
        // the screen.
        super.finish();
    }

    @Override
    public void showSysMessages(MySysmessageInfoBean bean) {
        // Set before the bean is applied, which marks the settings as safe to save from here on.
        hasLoaded = true;
        applyMessageInfo(bean);
    }

    private void applyMessageInfo(MySysmessageInfoBean messageInfoBean) {
        // Each icon is drawn from the bean value, and the same value seeds the matching toggle
        // flag.
        setRemindIcon(messageInfoBean.getFreshMember(), ivNewMemberMassage);
        freshMemberRemind = messageInfoBean.getFreshMember();

        setRemindIcon(messageInfoBean.getMemberUpdate(), ivUpgradeMassage);
        memberUpdateRemind = messageInfoBean.getMemberUpdate();

        setRemindIcon(messageInfoBean.getMemberBirthday(), ivBirthdayMassage);
        birthdayRemind = messageInfoBean.getMemberBirthday();

        setRemindIcon(messageInfoBean.getFreshOrder(), ivNewOrderMassage);
        freshOrderRemind = messageInfoBean.getFreshOrder();

        setRemindIcon(messageInfoBean.getConfirmOrder(), customerCheckOrderIv);
        confirmOrderRemind = messageInfoBean.getConfirmOrder();

        setRemindIcon(messageInfoBean.getSwitchStore(), customerUpdateInfoIv);
        switchStoreRemind = messageInfoBean.getSwitchStore();

        // Both times empty means quiet hours are off; the row is hidden and 00:00–08:00 is shown
        // as a starting value for the picker.
        if (StringUtils.isEmpty(messageInfoBean.getStartTime())
                && StringUtils.isEmpty(messageInfoBean.getEndTime())) {
            llMessageTime.setVisibility(View.GONE);
            ivMassage.setImageResource(R.drawable.btn_off);
            showTimeRange("00:00", "08:00");
            // If the switch is left off, finish blanks these default times, so they are never
            // saved.
            remindEnabled = STATE_OFF;
        } else {
            ivMassage.setImageResource(R.drawable.btn_on);
            showTimeRange(messageInfoBean.getStartTime(), messageInfoBean.getEndTime());
            remindEnabled = STATE_ON;
        }
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showReadStatus(String successMessage) {
        // The times must split into exactly two numeric parts: for example "22:30" and "07:00"
        // become setNoDisturbMode(22, 30, 7, 0).
        if (remindEnabled == STATE_ON && isValidTimeRange(startTime)
                && isValidTimeRange(endTime)) {
            PushAgent.getInstance(this)
                    .setNoDisturbMode(Integer.valueOf(startTime.split(":")[0]),
                            Integer.valueOf(startTime.split(":")[1]),
                            Integer.valueOf(endTime.split(":")[0]),
                            Integer.valueOf(endTime.split(":")[1]));
        } else {
            // Start and end are both 0:00, so the no-disturb window has zero length.
            PushAgent.getInstance(this).setNoDisturbMode(0, 0, 0, 0);
        }

    }

    public boolean isValidTimeRange(String time) {
        // "08:00" splits into two parts and passes, while "8" or "" fails.
        return (StringUtils.isNotEmpty(time) && time.split(":") != null && time.split(":").length == 2);
    }


    @Override
    public void showSendFailure(String errorMessage) {
        showToast(errorMessage);
    }
}
