/*
 * Commission summary screen: the presenter loads performance data, and showPerformance stores it
 * and fills in the available, total withdrawn and pending amounts plus two tip lines. Most click
 * handlers read the stored bean and do nothing until non-null data has arrived; the withdraw
 * button shows a toast instead. withdraw picks a route from the enabled methods, the preferred
 * method and what is bound. It either opens WithdrawNewActivity with method 2 for bank or 1 for
 * WeChat, opens a method picker whose result onActivityResult handles, or shows a prompt.
 */
package app.valrelin.a15246.view.commission;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;
import app.valrelin.guider.view.achievement.AlertConfirmDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.module.dialog.DialogController;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

public class NewMyCommissionActivity extends BaseActivity2 implements CommissionView.CommissionDataView {

    /**
     * These request codes are checked in onActivityResult. REQUEST_WITHDRAW_METHOD is the code
     * used to open WithdrawMethodActivity.
     */
    static final int REQUEST_BIND_BANK = 1, REQUEST_WITHDRAW_METHOD = 2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.can_withdraw_commission)
    TextView mCanWithdrawCommission;
    @Bind(R.id.can_withdraw_commission_tips)
    TextView mCanWithdrawCommissionTips;
    @Bind(R.id.total_commission)
    TextView mTotalCommission;
    @Bind(R.id.total_withdraw_ll)
    LinearLayout mTotalWithdrawLl;
    @Bind(R.id.wait_settle_commission_tips)
    TextView mWaitSettleCommissionTips;
    @Bind(R.id.wait_settle_commission)
    TextView mWaitSettleCommission;
    @Bind(R.id.wait_settle_commission_ll)
    LinearLayout mWaitSettleCommissionLl;
    @Bind(R.id.withdraw_btn)
    TextView mWithdrawBtn;
    @Bind(R.id.tv_tips1)
    TextView mTvTips1;
    @Bind(R.id.tv_tips2)
    TextView mTvTips2;

    /**
     * Stays null until showPerformance receives a non-null bean, and later loads replace it.
     */
    private PerformanceAndCommissionBean performanceBean;

    private CommissionExplainDialog explainDialog;
    /**
     * This is computed when the activity is constructed, so AppPrefs.cachedGuider must already be
     * set by then. Adding the guider id keeps a separate shown-once flag for each guider.
     */
    private final String explainDialogKey = "MyCommission" + AppPrefs.cachedGuider.getGuiderId();
    private WechatBindDialog withdrawMethodDialog;

    /**
     * When true, the next onResume clears it and opens WeChat withdrawal (method 1), so the launch
     * happens once.
     */
    boolean withdrawPending = false;  // 标记正在准备提现

    /**
     * Formats amounts with exactly two decimals. For example, 12.5 becomes "12.50" and 0 becomes
     * "0.00".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initViews already does the first load, so this reload covers later returns to the screen
        // when shouldRefresh allows it. The cast relies on createPresenter returning a
        // CommissionPresenter.
        if (shouldRefresh()) {
            ((CommissionPresenter) getPresenter())
                    .loadPerformance();
        }

        // The flag is cleared before the activity starts so the same pending request is not
        // replayed on a later resume.
        if (withdrawPending) {
            withdrawPending = false;
            Intent intent = new Intent(this, WithdrawNewActivity.class);
            intent.putExtra("method", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any request loading indicator when the screen leaves the foreground.
        dismissRequestLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs that are showing are dismissed and their references dropped, so none stays
        // attached to the destroyed activity's window.
        if (withdrawMethodDialog != null) {
            if (withdrawMethodDialog.isShowing())
                withdrawMethodDialog.dismiss();
            withdrawMethodDialog = null;
        }
        if (explainDialog != null) {
            if (explainDialog.isShowing())
                explainDialog.dismiss();
            explainDialog = null;
        }
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_my_commission;
    }

    @Override
    protected void initViews() {
        initToolbar();
        setToolbarTitle(mToolbar, "我的佣金");

        ((CommissionPresenter) getPresenter()).loadPerformance();
    }

    @NonNull
    public CommissionPresenter newPresenter() {
        return new CommissionPresenter(this.activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful bank binding goes straight to bank withdrawal with method 2. From the
        // method picker, the returned "method" extra is passed through, so 1 opens WeChat
        // withdrawal. A missing extra reads as 0 and opens nothing, and a cancelled result is
        // ignored.
        if (requestCode == REQUEST_BIND_BANK && resultCode == RESULT_OK) {
            Intent intent = new Intent(activity, WithdrawNewActivity.class);
            intent.putExtra("method", 2);
            startActivity(intent);
        } else if (requestCode == REQUEST_WITHDRAW_METHOD && resultCode == RESULT_OK) {
            if (data != null) {
                int method = data.getIntExtra("method", 0);
                if (method != 0) {
                    Intent intent = new Intent(activity, WithdrawNewActivity.class);
                    intent.putExtra("method", method);
                    startActivity(intent);
                }
            }
        }
    }

    @OnClick({R.id.can_withdraw_commission_tips, R.id.wait_settle_commission_tips, R.id.toolbar_record_iv, R.id.toolbar_question_iv,
            R.id.total_withdraw_ll, R.id.wait_settle_commission_ll, R.id.withdraw_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_record_iv:
                // The detail record page opens with argument 0 here and with 1 from the
                // pending-settlement row.
                if (performanceBean != null) {
                    PageNavigator.openCommissionDetailRecord(activity, 0);
                }
                break;
            case R.id.toolbar_question_iv:
                // explainDialog exists only after the first data load. Opened by hand, it hides
                // the head image that the automatic first showing displays.
                if (explainDialog != null) {
                    explainDialog.setHeadImageVisible(false);
                    explainDialog.show();
                }
                break;
            case R.id.can_withdraw_commission_tips:
                if (performanceBean != null) {
                    MobclickAgent.onEvent(activity, "MyPerformanceCanWithdrawalsEvent");
                    showTipDialog(performanceBean.getEnableWithdrawCommissionTips());
                }
                break;
            case R.id.wait_settle_commission_tips:
                if (performanceBean != null) {
                    MobclickAgent.onEvent(activity, "MyPerformancePendingSettlementEvent");
                    showTipDialog(performanceBean.getFrozenWithdrawCommissionTips());
                }
                break;

            case R.id.total_withdraw_ll:
                // 累计提现
                startActivity(new Intent(activity, WithdrawDepositLogActivity.class));
                break;
            case R.id.wait_settle_commission_ll:
                // 查看待结算明细
                if (performanceBean != null)
                    PageNavigator.openCommissionDetailRecord(activity, 1);
                break;
            case R.id.withdraw_btn:
                // 佣金
                if (performanceBean != null)
                    withdraw();
                else
                    showToast("导购佣金数据错误");
                break;
        }
    }

    private void showExplainDialog(String commissionCalculateTips, String serverCommissionTips, String spreadCommissionTips) {
        // The dialog and its tips are set only when it is first created, so later data loads do
        // not update the tip text.
        if (null == explainDialog) {
            explainDialog = new CommissionExplainDialog(this);
            explainDialog.setCommissionTips(commissionCalculateTips, serverCommissionTips, spreadCommissionTips);
        }
        // The preference defaults to true, so the dialog shows on the first load for this guider.
        // Storing false stops later loads from showing it again.
        if (PreferencesUtils.getBoolean(this, explainDialogKey, true)) {
            explainDialog.setHeadImageVisible(true);
            explainDialog.show();
            PreferencesUtils.putBoolean(this, explainDialogKey, false);
        }
    }

    private void showTipDialog(String content) {
        // A new dialog is built on every tap, and its callback is given that same dialog.
        AlertConfirmDialog dialog = new AlertConfirmDialog(activity, AlertConfirmDialog.TYPE_ALERT);
        dialog.setOkText("我知道了");
        dialog.setTitle(content);
        dialog.show();
        dialog.setCallback(new CommissionAchievementClick(this, dialog));
    }

    final void showMethodDialog() {
        // Created once on first use and reused after that.
        if (null == withdrawMethodDialog)
            withdrawMethodDialog = new WechatBindDialog(activity, new CommissionFlagClickListener(this));
        withdrawMethodDialog.show();
    }

    @Override
    public void showPerformance(PerformanceAndCommissionBean performanceBeanParams) {
        // The loading indicator is dismissed even when the result is null. In that case the views
        // keep their previous values.
        dismissRequestLoading();
        if (performanceBeanParams != null) {
            this.performanceBean = performanceBeanParams;
            showExplainDialog(performanceBean.getCommissionCalculateTips(), performanceBean.getServerCommissionTips(), performanceBean.getSpreadCommissionTips());
            // Only the available amount carries the yuan sign: 12.5 shows as "¥12.50", while total
            // and pending amounts show the number alone.
            this.mCanWithdrawCommission.setText("¥" + moneyFormat.format(this.performanceBean.getEnableWithdrawCommission()));
            if (!StringUtils.isEmpty("" + this.performanceBean.getTotalWithdrawCommission()))
                this.mTotalCommission.setText("" + moneyFormat.format(this.performanceBean.getTotalWithdrawCommission()));
            if (!StringUtils.isEmpty("" + this.performanceBean.getFrozenWithdrawCommission()))
                this.mWaitSettleCommission.setText("" + moneyFormat.format(this.performanceBean.getFrozenWithdrawCommission()));
            // A tip line changes only when the bean has non-empty text; otherwise the layout's
            // existing text stays.
            if (!StringUtils.isEmpty(this.performanceBean.getBusinessWithdrawCommissionTips()))
                this.mTvTips2.setText(". " + this.performanceBean.getBusinessWithdrawCommissionTips());
            if (!StringUtils.isEmpty(this.performanceBean.getWithdrawCommissionTips()))
                this.mTvTips1.setText(". " + this.performanceBean.getWithdrawCommissionTips());
        }
    }

    private void withdraw() {
        // Branches are tried in order. An enabled preferred method (1 bank, 2 WeChat) wins, and
        // whether it is bound is not checked. With both methods enabled, a bound WeChat account
        // comes first, then a bound card, otherwise the picker. With one method enabled, a bound
        // account opens withdrawal and an unbound one gets the prompt. For example, preference 1
        // with bank disabled and WeChat enabled and bound reaches the WeChat-only branch and opens
        // method 1.
        if (performanceBean.getWithdrawMethod() == 1 && performanceBean.getIsEnableBankWithdraw() == 1) {
            // 优先选择银行提现
            Intent intent = new Intent(activity, WithdrawNewActivity.class);
            intent.putExtra("method", 2);
            startActivity(intent);
        } else if (performanceBean.getWithdrawMethod() == 2 && performanceBean.getIsEnableWechatWithdraw() == 1) {
            // 优先选择微信
            Intent intent = new Intent(activity, WithdrawNewActivity.class);
            intent.putExtra("method", 1);
            startActivity(intent);
        } else if (performanceBean.getIsEnableBankWithdraw() == 1 && performanceBean.getIsEnableWechatWithdraw() == 1) {
            // 商家配置了银行和微信提现
            if (performanceBean.getIsBindWechatInfo() == 1) {
                // 已绑微信， 提现微信
                Intent intent = new Intent(activity, WithdrawNewActivity.class);
                intent.putExtra("method", 1);
                startActivity(intent);
            } else if (performanceBean.getIsBindBank() == 1) {
                // 已绑银行卡
                Intent intent = new Intent(activity, WithdrawNewActivity.class);
                intent.putExtra("method", 2);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, WithdrawMethodActivity.class);
                startActivityForResult(intent, REQUEST_WITHDRAW_METHOD);
            }
        } else if (performanceBean.getIsEnableBankWithdraw() == 1) {
            // 判断是否绑定
            if (performanceBean.getIsBindBank() == 1) {
                Intent intent = new Intent(activity, WithdrawNewActivity.class);
                intent.putExtra("method", 2);
                startActivity(intent);
            } else {
                showWithdrawPrompt(2);
            }
        } else if (performanceBean.getIsEnableWechatWithdraw() == 1) {
            // 判断是否配置微信信息
            if (performanceBean.getIsBindWechatInfo() == 1) {
                Intent intent = new Intent(activity, WithdrawNewActivity.class);
                intent.putExtra("method", 1);
                startActivity(intent);
            } else {
                showWithdrawPrompt(1);
            }
        } else {
            showToast("商家未配置提现方式");
        }
    }

    private void showWithdrawPrompt(int type) {
        // The type uses withdraw's codes, 2 for bank and 1 for WeChat. The dialog's view is
        // initialized before it is shown.
        DialogController dialog = new WithdrawAuthDialog(this, this, R.layout.dialog_withdraw_single_prompt, type);
        dialog.initView();
        dialog.show();
    }
}
