/*
 * Bottom-sheet dialog that shows a person's profile during a live show. showCustomer shows the
 * guider's own profile when the user id is empty. Otherwise it shows a viewer's profile with
 * spending figures and a kick-out action, and loads the figures through the guider API. showUser
 * shows only a name and an avatar. The kick-out action closes this sheet and opens a
 * CheckKickOutDialog built for the latest showCustomer call. composeDisplayName builds a display
 * name from remark, nick and real names.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.dialog.DialogController;

public class CustomerInfoDialog extends DialogController {

    @Bind(R.id.kick_out_action_tv)
    TextView kickOutActionTv;
    @Bind(R.id.customer_header_logo_iv)
    ImageView customerHeaderLogoIv;
    @Bind(R.id.customer_sex_iv)
    ImageView customerSexIv;
    @Bind(R.id.top_customer_header_fl)
    FrameLayout topCustomerHeaderFl;
    @Bind(R.id.customer_nick_remark_tv)
    TextView customerNickRemarkTv;
    @Bind(R.id.customer_level_tv)
    TextView customerLevelTv;
    @Bind(R.id.month_consumer_money_tv)
    TextView monthConsumerMoneyTv;
    @Bind(R.id.total_consumer_money_tv)
    TextView totalConsumerMoneyTv;
    @Bind(R.id.total_order_num_tv)
    TextView totalOrderNumTv;
    @Bind(R.id.consumer_performance_rl)
    RelativeLayout consumerPerformanceRl;
    @Bind(R.id.live_dialog_line)
    View liveDialogLine;
    @Bind(R.id.live_black_vip)
    ImageView liveBlackVip;
    /**
     * Recreated on every showCustomer call, and null until the first one.
     */
    private CheckKickOutDialog kickOutDialog;

    private Context context;
    private String liveId;
    private String userId;


    public CustomerInfoDialog(Activity context) {
        super(context, R.layout.dialog_live_kick_out, R.style.dialog_bottom);
        init();
        this.context = context;
        // Fields are bound here and again in initViews, so they are set whichever runs first.
        ButterKnife.bind(this, this);
        Window window = getWindow();//对话框窗口
        window.setGravity(Gravity.BOTTOM);//设置对话框位置
        WindowManager.LayoutParams wl = window.getAttributes();//窗口参数
        // Full screen width together with bottom gravity makes the dialog span the bottom edge.
        wl.width = DisplayUtils.getScreenWidth(context);//设置对话框宽度
        window.setAttributes(wl);
    }

    public void showCustomer(String userId, String liveId) {
        this.liveId = liveId;
        this.userId = userId;
        //踢出确认弹窗
        kickOutDialog = new CheckKickOutDialog((Activity) context, liveId, userId);
        //userId为空时显示导购本人信息
        if (StringUtils.isEmpty(userId)) {
            kickOutActionTv.setVisibility(View.GONE);
            consumerPerformanceRl.setVisibility(View.GONE);
            customerLevelTv.setVisibility(View.GONE);
            ImageLoaderManager.getInstance().displayImage(AppPrefs.cachedGuider.getGuiderLogo(), customerHeaderLogoIv);
            customerNickRemarkTv.setText(AppPrefs.cachedGuider.getGuiderNick());
            // 头像右下角性别显示
            if (AppPrefs.cachedGuider.getGender().equalsIgnoreCase("y")) {
                customerSexIv.setImageResource(R.drawable.ic_man);
            } else {
                customerSexIv.setImageResource(R.drawable.ic_woman);
            }
        } else {
            kickOutActionTv.setVisibility(View.VISIBLE);
            consumerPerformanceRl.setVisibility(View.VISIBLE);
            customerLevelTv.setVisibility(View.VISIBLE);
            // The data fields are cleared of an earlier viewer's values here and filled later by
            // CustomerInfoLoadCallback, which leaves empty ones blank. The dialog is shown before
            // the data arrives.
            customerNickRemarkTv.setText("");
            customerLevelTv.setText("");
            monthConsumerMoneyTv.setText("");
            totalConsumerMoneyTv.setText("");
            totalOrderNumTv.setText("");
            loadPerformance(userId);
        }
        show();
    }

    public void showUser(String userName,String headerUrl) {
        // Hiding the kick-out action keeps onViewClicked from reaching kickOutDialog, which may
        // not exist yet. The sex icon is not set here, so it keeps whatever an earlier call
        // showed.
        kickOutActionTv.setVisibility(View.GONE);
        consumerPerformanceRl.setVisibility(View.GONE);
        customerLevelTv.setVisibility(View.GONE);
        ImageLoaderManager.getInstance().displayImage(headerUrl, customerHeaderLogoIv);
        customerNickRemarkTv.setText(userName);
        show();
    }

    /**
     * 加载顾客的个人用户业绩
     */
    private void loadPerformance(String userId) {
        // The user id is converted with NumberUtils.toInt for the request. The callback receives
        // this dialog so it can fill the fields cleared in showCustomer.
        GuiderApi.getInstance().getCustomerInfo(NumberUtils.toInt(userId), new CustomerInfoLoadCallback(this, (Activity) this.context, false, false), AppPrefs.cachedGuider.getGuiderId() + "");
    }

    /**
     * A real name, when present, is added in parentheses to the remark name, or to the nick name
     * when there is no remark. Without a real name, the remark is used if present, or else the
     * nick. For example, remark "R" with real "X" gives "R(X)", and an empty remark with nick "N"
     * and real "X" gives "N(X)". With remark and real both empty, the nick is returned unchanged,
     * even if it is null or empty.
     */
    final String composeDisplayName(String remarkName, String nickName, String realName) {
        String name;
        if (!StringUtils.isEmpty(remarkName) && !StringUtils.isEmpty(realName)) {
            name = remarkName + "(" + realName + ")";
        } else if (StringUtils.isEmpty(remarkName) && !StringUtils.isEmpty(realName)) {
            name = nickName + "(" + realName + ")";
        } else if (!StringUtils.isEmpty(remarkName) && StringUtils.isEmpty(realName)) {
            name = remarkName;
        } else if (StringUtils.isEmpty(remarkName) && StringUtils.isEmpty(realName)) {
            name = nickName;
        } else {
            name = null;
        }
        return name;
    }


    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this, this);
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.kick_out_action_tv, R.id.dialog_close_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kick_out_action_tv: {
                // This sheet closes before the confirm dialog opens, so only one of them is on
                // screen.
                this.dismiss();
                kickOutDialog.show();

            }
            break;
            case R.id.dialog_close_tv: {
                this.dismiss();
            }
            break;
        }
    }
}
