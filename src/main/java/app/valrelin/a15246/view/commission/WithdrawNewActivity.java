/*
 * Drives the commission withdrawal screen: withdrawal info from the presenter arrives in
 * showCommissionInfo, which picks the WeChat or bank-card method to show and builds the amount
 * prompt and fee preview. Taps on the prompt fill in the largest allowed amount; taps on the
 * account row open a method chooser, the WeChat auth dialog or bank-card binding; taps on submit
 * validate and pass the amount to the presenter. A submitting flag blocks repeat submits until a
 * presenter result callback clears it, and a shared preference flag set when the screen opens with
 * bindSuccess closes later instances opened without it.
 */
package app.valrelin.a15246.view.commission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;
import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;
import app.valrelin.a15246.model.javabean.commission.WithdrawMethodBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 提现（新版）页面
 */
public class WithdrawNewActivity extends BaseActivity2 implements WithdrawNewContract.WithdrawNewView {
    /**
     * Local method codes used for selectedMethod and the intent extras; they are the reverse of
     * the API codes read in showCommissionInfo, where 1 is bank card and 2 is WeChat.
     */
    private static final int METHOD_WECHAT = 1;
    private static final int METHOD_BANK_CARD = 2;


    @Bind(R.id.cash_money_et)
    EditText mCashMoneyEt;
    @Bind(R.id.money_prompt_tv)
    TextView mMoneyPromptTv;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;

    @Bind(R.id.main_llyt)
    LinearLayout mMainLlyt;
    @Bind(R.id.cash_money_llyt)
    LinearLayout mCashMoneyLlyt;
    @Bind(R.id.account_change_rlyt)
    RelativeLayout mAccountChangeRlyt;
    @Bind(R.id.method_logo_iv)
    ImageView mMethodLogoIv;
    @Bind(R.id.user_logo_iv)
    ImageView mUserLogoIv;
    @Bind(R.id.user_nick_tv)
    TextView mUserNickTv;
    @Bind(R.id.user_name_tv)
    TextView mUserNameTv;
    @Bind(R.id.unbind_tv)
    TextView mUnbindTv;
    @Bind(R.id.tips_tv)
    TextView mTipsTv;
    @Bind(R.id.wechat_hint_tv)
    TextView mWechatHintTv;
    @Bind(R.id.wechat_hint_arrow_iv)
    ImageView mWechatHintArrowIv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.withdrawal_amount_title_tv)
    TextView mWithdrawalAmountTitleTv;

    private PerformanceAndCommissionBean performanceBean;
    private WithdrawCommissionInfoBean commissionInfo;
    private WithdrawMethodBean wechatMethod;
    private WithdrawMethodBean bankMethod;
    /**
     * Holds METHOD_WECHAT or METHOD_BANK_CARD once initViews accepts the intent; 0 means no method
     * was passed, and the screen then closes.
     */
    private int selectedMethod;
    /**
     * Created lazily by showWechatAuthDialog and reused, then dismissed and dropped in onDestroy.
     */
    private WechatBindDialog progressDialog;

    /**
     * When true, the next onResume clears it and reloads the withdrawal info once.
     */
    boolean pendingRefresh = false;

    private boolean bindSuccess = false;

    private boolean submitting = false;

    /**
     * Preference key shared by every instance of this screen, so a value written by one instance
     * is seen by the next.
     */
    private String hadShowByH5Key = "hadShowByH5";

    /**
     * These three amounts stay 0 until showCommissionInfo copies them from the response.
     */
    double withdrawableAmount = 0;
    private double minWithdrawAmount = 0;
    double maxWithdrawAmount = 0;
    /**
     * Two fixed decimals for every shown amount, e.g. 5 becomes "5.00".
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onResume() {
        // An instance opened without bindSuccess closes itself if the shared flag is set, clearing
        // the flag first so one setting closes only one instance; otherwise a pending refresh
        // reloads the data.
        super.onResume();
        if (!bindSuccess && PreferencesUtils.getBoolean(this, hadShowByH5Key, false)) {
            PreferencesUtils.putBoolean(this, hadShowByH5Key, false);
            finish();
        } else {
            if (pendingRefresh) {
                pendingRefresh = false;
                loadData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the activity is destroyed avoids a leaked window
        // error.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar ,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_new;
    }

    @Override
    protected void initViews() {
        initToolbar();
        setToolbarTitle(mToolbar,"提现");

        // The amount field gets a single filter built around this activity, replacing any filters
        // set in the layout.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new WithdrawNewAmountInputFilter(this);
        mCashMoneyEt.setFilters(filters);
        // A method extra of 0, which includes a missing extra, makes the page show an error and
        // close without loading anything.
        selectedMethod = getIntent().getIntExtra("method", 0);
        if (selectedMethod == 0) {
            showToast("数据错误");
            finishPage();
        } else {
            bindSuccess = getIntent().getBooleanExtra("bindSuccess", false);
            // Opening with bindSuccess arms the shared flag; opening without it while the flag is
            // armed clears the flag and finishes at once, and the return keeps the load below from
            // starting.
            if (bindSuccess) {
                PreferencesUtils.putBoolean(this, hadShowByH5Key, true);
            } else {
                if (PreferencesUtils.getBoolean(this, hadShowByH5Key, false)) {
                    PreferencesUtils.putBoolean(this, hadShowByH5Key, false);
                    finish();return;
                }
            }

            // Submit starts disabled, with its disabled styling, before any data has arrived.
            setSubmitEnabled(false);
            loadData();
        }
    }

    /**
     * Called only after showCommissionInfo has stored a non-null commissionInfo, which
     * getWithdrawTips needs; a blank tip leaves the previous tip text in place.
     */
    private void refreshView() {
        double amount = NumberUtils.toDouble(mCashMoneyEt.getText().toString().trim());
        mMainLlyt.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(commissionInfo.getWithdrawTips())) {
            mTipsTv.setText(commissionInfo.getWithdrawTips());
        }

        // 查看是否切换提现方式
        if (selectedMethod == METHOD_WECHAT && wechatMethod == null && bankMethod != null) {
            selectedMethod = METHOD_BANK_CARD;
        } else if (selectedMethod == METHOD_BANK_CARD && bankMethod == null && wechatMethod != null) {
            selectedMethod = METHOD_WECHAT;
        }
        if (selectedMethod == METHOD_WECHAT) {
            // 显示微信号
            updateMethodView(wechatMethod);
        } else if (selectedMethod == METHOD_BANK_CARD) {
            // 显示银行卡
            updateMethodView(bankMethod);
        }

        updatePromptText(amount);

        // 监听输入
        mCashMoneyEt.addTextChangedListener(new WithdrawNewAmountWatcher(this));

    }

    /**
     * Picks one of four prompt states. With nothing withdrawable it shows the ¥0.00 balance
     * without touching the enabled state; below the minimum it shows a shortfall notice and
     * disables the prompt; with an amount of zero or less it shows the balance with the
     * withdraw-all link and enables it; otherwise it shows the fee preview for the selected
     * method.
     */
    void updatePromptText(double cashAmount) {
        // 更新文字提示
        if (withdrawableAmount == 0) {
            mMoneyPromptTv.setText(new SpanUtils().append((CharSequence) "可提现金额")
                    .append((CharSequence) ("¥" + moneyFormat.format(withdrawableAmount))).setForegroundColor(ResourceUtils.getColor(R.color.main_color))
                    .append((CharSequence) ",").append((CharSequence) "全部提现").setForegroundColor(Color.parseColor("#21AEFF")).create());
        } else {
            if (withdrawableAmount < minWithdrawAmount) {
                mMoneyPromptTv.setText("金额不足¥" + moneyFormat.format(minWithdrawAmount) + "无法提现");
                mMoneyPromptTv.setEnabled(false);
            } else {
                if (cashAmount <= 0) {
                    mMoneyPromptTv.setText(new SpanUtils().append((CharSequence) "可提现金额")
                            .append((CharSequence) ("¥" + moneyFormat.format(withdrawableAmount))).setForegroundColor(ResourceUtils.getColor(R.color.main_color))
                            .append((CharSequence) ",").append((CharSequence) "全部提现").setForegroundColor(Color.parseColor("#21AEFF")).create());
                    mMoneyPromptTv.setEnabled(true);
                } else {
                    if (selectedMethod == METHOD_WECHAT) {
                        // 显示微信提现手续费及到账金额
                        showFeePrompt(wechatMethod, cashAmount);
                    } else if (selectedMethod == METHOD_BANK_CARD) {
                        // 显示银行卡提现手续费及到账金额
                        showFeePrompt(bankMethod, cashAmount);
                    }
                }
            }
        }
    }


    /**
     * A null method only raises an error toast and leaves the previous method's views as they
     * were.
     */
    private void updateMethodView(WithdrawMethodBean method) {
        if (method == null) {
            showToast("数据错误");
        } else {
            // The icon follows selectedMethod, not the method object passed in.
            if (selectedMethod == METHOD_WECHAT) {
                mMethodLogoIv.setImageResource(R.drawable.ic_pay_wechat);
            } else {
                mMethodLogoIv.setImageResource(R.drawable.ic_bank_card_yellow);
            }
            if (method.getIsBind()) {
                ImageLoaderManager.getInstance().loadImage(method.getLogoUrl(), mUserLogoIv);
                mUserNickTv.setText(method.getName());
                if (!StringUtils.isEmpty(method.getRealName())) {
                    mUserNameTv.setText(method.getRealName());
                } else {
                    mUserNameTv.setText("");
                }
                mUnbindTv.setText("");
            } else {
                // An unbound method clears the account details and shows a not-bound label picked
                // by API code: 1 gives the bank-card wording, any other code the not-authorized
                // wording.
                mUserLogoIv.setImageResource(0);
                mUserNickTv.setText("");
                mUserNameTv.setText("");
                mUnbindTv.setText(method.getWithdrawMethod()==1?"未绑定银行卡":"未授权");
            }
            // A non-blank cost-rate label is added in parentheses after the amount title;
            // otherwise the title has no suffix.
            String costRateStr = "";
            if (!StringUtils.isEmpty(method.getCostRateLabel())) {
                costRateStr = "(" + method.getCostRateLabel() + ")";
            }
            mWithdrawalAmountTitleTv.setText("提现金额" + costRateStr);
        }
    }

    /**
     * Treats costRate as a percentage: with rate 2 and amount 123.45 the fee is 2.469, rounded
     * half-up to 2.47, so the arrival amount is 120.98. A null method or a zero rate leaves the
     * prompt text unchanged.
     */
    private void showFeePrompt(WithdrawMethodBean method, double cashAmount) {
        if (method != null && method.getCostRate() != 0) {
            double fee = method.getCostRate() * cashAmount * 0.01;
            // new BigDecimal(double) takes the exact binary value of fee, and only then is it
            // rounded to two places.
            BigDecimal decimal = new BigDecimal(fee).setScale(2, RoundingMode.HALF_UP);
            double arrival = cashAmount - decimal.doubleValue();
            String feeStr = moneyFormat.format(decimal.doubleValue());
            String arrivalStr = moneyFormat.format(arrival);
            mMoneyPromptTv.setText(new SpanUtils().append((CharSequence) "额外扣除")
                    .append((CharSequence) ("￥" + feeStr)).setForegroundColor(ResourceUtils.getColor(R.color.main_color))
                    .append((CharSequence) "手续费，实际到账金额")
                    .append((CharSequence) ("￥" + arrivalStr)).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
            // The prompt stays disabled while it shows a fee preview; updatePromptText enables it
            // again once the amount drops to zero or below.
            mMoneyPromptTv.setEnabled(false);
        }
    }

    /**
     * A hide request acts only when the hint is on screen; isShown also needs every ancestor to be
     * visible, so under a hidden parent a hide request does nothing.
     */
    private void setWechatHintVisible(boolean visible) {
        // 显示或隐藏微信提现“更佳”选项的tips
        if (mWechatHintTv.isShown() || visible) {
            if (visible) {
                mWechatHintTv.setVisibility(View.VISIBLE);
                mWechatHintArrowIv.setVisibility(View.VISIBLE);
            } else {
                mWechatHintTv.setVisibility(View.GONE);
                mWechatHintArrowIv.setVisibility(View.GONE);
            }
        }
    }

    private void showWechatAuthDialog() {
        // The dialog and its check listener are built once per activity; later calls reuse it and
        // refresh the auth URL only when WeChat data exists.
        if (progressDialog == null) {
            progressDialog = new WechatBindDialog(mContext, new WithdrawNewCheckListener(this));
        }
        if (wechatMethod != null) {
            progressDialog.setAuthUrl(wechatMethod.getWechartAuthUrl());
        }
        progressDialog.show();
    }

    private void showResultDialog(String title, String msg) {
        WechatWithdrawSucceedDialog dialog = new WechatWithdrawSucceedDialog(mContext);
        dialog.showSucceed(title, msg, new WithdrawNewCloseListener(this));
        dialog.show();
    }

    final void setSubmitEnabled(boolean enabled) {
        mSubmitBtn.setEnabled(enabled);
        // The enabled state and the background change together: one colour resource when enabled,
        // another when disabled, with 5dp corners.
        ButtonStyler.getInstance().setRoundBackground(mSubmitBtn, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), enabled?R.color.color_FFFE3C61:R.color.color_BBBBBB);
    }

    // region 事件处理

    @OnClick({R.id.account_change_rlyt, R.id.money_prompt_tv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Fills the field with the withdrawable amount capped at the maximum and puts the
            // cursor at the end, e.g. 350.5 available with a 200 limit gives "200.00"; before data
            // loads all three values are 0, so a tap fills "0.00".
            case R.id.money_prompt_tv:
                if (withdrawableAmount >= minWithdrawAmount) {
                    double result = withdrawableAmount > maxWithdrawAmount ? maxWithdrawAmount : withdrawableAmount;
                    String amount = moneyFormat.format(result);
                    mCashMoneyEt.setText(amount);
                    mCashMoneyEt.setSelection(amount.length());
                }
                break;
            case R.id.account_change_rlyt:
                // Does nothing until the withdrawal info has loaded. With both methods the chooser
                // opens with the current method (request 1); with only WeChat the auth dialog
                // opens; with only a bank card the binding screen opens (request 2).
                if (commissionInfo != null) {
                    setWechatHintVisible(false);
                    if (bankMethod != null && wechatMethod != null) {
                        Intent intent = new Intent(this, WithdrawMethodActivity.class);
                        intent.putExtra("method", selectedMethod);
                        startActivityForResult(intent, 1);
                    } else if (wechatMethod != null) {
                        showWechatAuthDialog();
                    } else if (bankMethod != null) {
                        Intent intent = new Intent(this, BindBankCardActivity.class);
                        startActivityForResult(intent, 2);
                    } else {
                        showToast("没有可用的提现方式");
                    }
                }
                break;
            case R.id.submit_btn:
                // 处理点击事件
                if (!submitting) {
                    if (selectedMethod == METHOD_WECHAT) {
                        if (wechatMethod == null) {
                            showToast("微信信息错误");
                            break;
                        }
                        if (!wechatMethod.getIsBind()) {
                            showToast("未绑定微信");
                            break;
                        }
                    } else if (selectedMethod == METHOD_BANK_CARD) {
                        if (bankMethod == null) {
                            showToast("银行卡数据错误");
                            break;
                        }
                        if (!bankMethod.getIsBind()) {
                            showToast("未绑定银行卡");
                            break;
                        }
                    }

                    String amount = mCashMoneyEt.getText().toString().trim();
                    if (StringUtils.isEmpty(amount)) {
                        showToast("请输入提现金额");
                        break;
                    } else if (Double.parseDouble(amount) == 0) {
                        showToast("无可提现金额");
                        break;
                    } else if (Double.parseDouble(amount) < minWithdrawAmount) {
                        showToast("最小提现金额为" + moneyFormat.format(minWithdrawAmount));break;
                    }

                    // Set only after every check has passed, so a failed check leaves submitting
                    // false and the user can tap again.
                    submitting = true;
                    if (selectedMethod == METHOD_WECHAT) {
                        submitWechatWithdraw(amount);
                    } else if (selectedMethod == METHOD_BANK_CARD) {
                        submitBankWithdraw(amount);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 applies the chooser's method when it returned a non-zero one and reloads;
        // request 2 with RESULT_OK switches to bank card and reloads; other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            int method = data.getIntExtra("method", 0);
            if (method != 0) {
                selectedMethod = method;
            }
            loadData();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            selectedMethod = METHOD_BANK_CARD;
            loadData();
        }
    }
    // endregion

    // region 网络请求

    private void loadData() {
        ((WithdrawNewPresenter) getPresenter()).loadWithdrawInfo();
    }

    private void submitWechatWithdraw(String amount) {
        ((WithdrawNewPresenter) getPresenter()).submitWechatWithdraw(amount);
    }

    private void submitBankWithdraw(String amount) {
        ((WithdrawNewPresenter) getPresenter()).submitWithdraw(amount);
    }

    @NonNull
    public WithdrawNewPresenter newPresenter() {
        return new WithdrawNewPresenter(mContext);
    }

    // endregion


    /**
     * 显示佣金提现信息
     *
     * @param withdrawCommissionInfoBean 提现信息
     */
    @Override
    public void showCommissionInfo(WithdrawCommissionInfoBean withdrawCommissionInfoBean) {
        // A null bean is ignored. Both methods are cleared before the list is read, so a method
        // absent from this response does not carry over from an earlier load; if a code repeats,
        // the last entry wins.
        if (withdrawCommissionInfoBean != null) {
            commissionInfo = withdrawCommissionInfoBean;
            withdrawableAmount = commissionInfo.getEnableWithdrawCommission();
            minWithdrawAmount = commissionInfo.getMinWithdrawAmount();
            maxWithdrawAmount = commissionInfo.getMaxWithdrawAmount();
            bankMethod = null;
            wechatMethod = null;
            List<WithdrawMethodBean> methodList = commissionInfo.getWithdrawMethodList();
            if (methodList != null && methodList.size() > 0) {
                for(int i = 0; i < methodList.size(); i++) {
                    WithdrawMethodBean method = methodList.get(i);
                    // 接口中 1 为银行卡，2 为微信
                    if (method.getWithdrawMethod() == 1) {
                        bankMethod = method;
                    } else if (method.getWithdrawMethod() == 2) {
                        wechatMethod = method;
                        // 更佳的 tag (只显示一次)
                        if (!PreferencesUtils.getBoolean(mContext, AppPrefs.cachedGuider.getGuiderId() + "_WithdrawWechat", false)) {
                            if (selectedMethod == METHOD_BANK_CARD) {
                                setWechatHintVisible(true);
                            }
                            PreferencesUtils.putBoolean(mContext, AppPrefs.cachedGuider.getGuiderId() + "_WithdrawWechat", true);
                        }
                    }
                }
            }
            // This runs even when the list is empty or missing, in which case both methods are
            // null.
            refreshView();
        }
    }

    @Override
    public void showSubmitTips(String title, String msg) {
        // Every result callback clears submitting so submit works again; the tips and success
        // results also show the result dialog, and a failure shows a toast.
        submitting = false;
        showResultDialog(title, msg);
    }

    @Override
    public void showTipsLoadFailed() {
        submitting = false;
    }

    @Override
    public void onSubmitSucceed() {
        submitting = false;
        showResultDialog("提现申请已提交", "款项将在商家审核通过后3个工作日到账");
    }

    @Override
    public void showSubmitFailed(String msg) {
        submitting = false;
        showToast(msg);
    }
}
