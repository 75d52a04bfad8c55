/*
 * Lets the user choose WeChat or bank card as the withdrawal method. It shows the bound account
 * for the choice, or a button to bind one, and hands the choice back to the caller as the int
 * extra "method" with RESULT_OK. The presenter's commission info arrives in showCommissionInfo,
 * which sorts the methods into wechatMethod and bankMethod. refreshSelection then redraws rows,
 * check marks and the account panel from those beans and selectedMethod. Binding goes through a
 * WeChat dialog or a bank-card activity started for a result.
 */
package app.valrelin.a15246.view.commission;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.commission.WithdrawCommissionInfoBean;
import app.valrelin.a15246.model.javabean.commission.WithdrawMethodBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.List;

public class WithdrawMethodActivity extends BaseActivity2 implements WithdrawMethodContract.WithdrawMethodView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.wechat_pic_iv)
    ImageView mWechatPicIv;
    @Bind(R.id.wechat_tv)
    TextView mWechatTv;
    @Bind(R.id.wechat_recomm_tv)
    TextView mWechatRecommTv;
    @Bind(R.id.wechat_checked_iv)
    ImageView mWechatCheckedIv;
    @Bind(R.id.wechat_llyt)
    LinearLayout mWechatLlyt;
    @Bind(R.id.bank_pic_iv)
    ImageView mBankPicIv;
    @Bind(R.id.bank_tv)
    TextView mBankTv;
    @Bind(R.id.bank_recomm_tv)
    TextView mBankRecommTv;
    @Bind(R.id.bank_checked_iv)
    ImageView mBankCheckedIv;
    @Bind(R.id.bank_llyt)
    LinearLayout mBankLlyt;
    @Bind(R.id.prompt_tv)
    TextView mPromptTv;
    @Bind(R.id.account_llyt)
    LinearLayout mAccountLlyt;
    @Bind(R.id.account_icon_iv)
    ImageView mAccountIconIv;
    @Bind(R.id.account_nick_tv)
    TextView mAccountNickTv;
    @Bind(R.id.account_name_tv)
    TextView mAccountNameTv;
    @Bind(R.id.account_rlyt)
    RelativeLayout mAccountRlyt;
    @Bind(R.id.account_main_llyt)
    LinearLayout mAccountMainLlyt;
    @Bind(R.id.bind_btn)
    Button mBindBtn;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * This request code is matched in onActivityResult to recognise the return from
     * BindBankCardActivity.
     */
    private static final int REQUEST_BIND_CARD = 1;
    // 1 = WeChat selected, 2 = bank card selected
    private int selectedMethod = 1;
    /**
     * showAuthDialog creates this on first use and reuses it afterwards. onDestroy dismisses it if
     * showing and drops the reference.
     */
    private WechatBindDialog authDialog;
    private WithdrawCommissionInfoBean commissionInfo;
    private WithdrawMethodBean wechatMethod;
    private WithdrawMethodBean bankMethod;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (authDialog != null) {
            if (authDialog.isShowing()) {
                authDialog.dismiss();
            }
            authDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_method;
    }

    /**
     * When true at resume, the current method is returned and the screen closes. The flag is
     * package-visible and reset before use, so this happens only once per setting.
     */
    boolean resultPending = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (resultPending) {
            resultPending = false;
            Intent data = new Intent();
            data.putExtra("method", selectedMethod);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initView() {
        setupToolbar();
        setToolbarTitle(mToolbar, "提现方式");
        ButtonStyler.getInstance().applyThemeStyle(mWechatRecommTv);
        ButtonStyler.getInstance().applyThemeStyle(mBankRecommTv);
        // commissionInfo null means the methods are fetched from the presenter. Otherwise the
        // stored beans are redrawn without changing the selection.
        if (commissionInfo == null) {
            loadData();
        } else {
            refreshSelection(false);
        }
        // A missing "method" extra defaults to 1, which is WeChat.
        selectedMethod = getIntent().getIntExtra("method", 1);
        // The caller's commission info arrives as "data". showCommissionInfo overwrites it with
        // the presenter's copy.
        commissionInfo = (WithdrawCommissionInfoBean) getIntent().getSerializableExtra("data");
    }

    /**
     * With changeSelection true, this flips selectedMethod between 1 and 2 and skips reloading
     * images and titles. With false, it keeps the selection and redraws both rows from their
     * beans. Either way it then sets the check marks and, if the selected method's bean is loaded,
     * shows its account when bound or the bind button otherwise. Example: selectedMethod is 1 and
     * the bank row is tapped; it becomes 2, bank gets the tick, and an unbound bank card shows the
     * add button.
     */
    private void refreshSelection(boolean changeSelection) {
        if (changeSelection) {
            if (selectedMethod == 1) {
                selectedMethod = 2;
            } else {
                selectedMethod = 1;
            }
        } else {
            if (wechatMethod != null) {
                if (!StringUtils.isEmpty(wechatMethod.getPicUrl())) {
                    ImageLoaderManager.getInstance().loadImage(wechatMethod.getPicUrl(), mWechatPicIv);
                }
                mWechatTv.setText(wechatMethod.getTitle());
            }
            if (bankMethod != null) {
                if (!StringUtils.isEmpty(bankMethod.getPicUrl())) {
                    ImageLoaderManager.getInstance().loadImage(bankMethod.getPicUrl(), mBankPicIv);
                }
                mBankTv.setText(bankMethod.getTitle());
            }
        }
        if (selectedMethod == 1) {
            mWechatCheckedIv.setImageResource(R.drawable.ic_dagou);
            mBankCheckedIv.setImageResource(R.drawable.ic_uncheck_grey_round);
            // With no WeChat bean yet, only the check marks change and the account panel keeps its
            // previous state.
            if (wechatMethod != null) {
                if (wechatMethod.getIsBind()) {
                    mAccountMainLlyt.setVisibility(View.VISIBLE);
                    mBindBtn.setVisibility(View.GONE);
                    mConfirmBtn.setVisibility(View.VISIBLE);
                    showAccount(wechatMethod);
                } else {
                    mAccountMainLlyt.setVisibility(View.GONE);
                    mBindBtn.setVisibility(View.VISIBLE);
                    mBindBtn.setText("去绑定");
                    mConfirmBtn.setVisibility(View.GONE);
                }
            }
        } else {
            mWechatCheckedIv.setImageResource(R.drawable.ic_uncheck_grey_round);
            mBankCheckedIv.setImageResource(R.drawable.ic_dagou);
            if (bankMethod != null) {
                if (bankMethod.getIsBind()) {
                    mAccountMainLlyt.setVisibility(View.VISIBLE);
                    mBindBtn.setVisibility(View.GONE);
                    mConfirmBtn.setVisibility(View.VISIBLE);
                    showAccount(bankMethod);
                } else {
                    mAccountMainLlyt.setVisibility(View.GONE);
                    mBindBtn.setVisibility(View.VISIBLE);
                    mBindBtn.setText("去添加");
                    mConfirmBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the account panel with the method's logo, nickname and real name. It is only reached
     * for a method whose isBind is true.
     */
    private void showAccount(WithdrawMethodBean methodBean) {
        ImageLoaderManager.getInstance().loadImage(methodBean.getLogoUrl(), mAccountIconIv);
        mAccountNickTv.setText(methodBean.getName());
        mAccountNameTv.setText(methodBean.getRealName());
    }

    /**
     * One dialog is created lazily and reused across clicks, with its listener built from this
     * activity.
     */
    private void showAuthDialog(String authUrl) {
        if (authDialog == null) {
            authDialog = new WechatBindDialog(this, new WithdrawMethodCheckListener(this));
        }
        if (wechatMethod != null) {
            authDialog.setAuthUrl(wechatMethod.getWechartAuthUrl());
        }
        authDialog.show();
    }

    @OnClick({R.id.wechat_llyt, R.id.bank_llyt, R.id.account_llyt, R.id.bind_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row toggles the selection only when its method is not already selected.
            case R.id.wechat_llyt:
                if (selectedMethod != 1) {
                    refreshSelection(true);
                }
                break;
            case R.id.bank_llyt:
                if (selectedMethod != 2) {
                    refreshSelection(true);
                }
                break;
            case R.id.account_llyt:
            case R.id.bind_btn:
// WeChat needs its loaded bean to open the dialog. Bank card opens BindBankCardActivity, whose
// result is handled in onActivityResult.
if (selectedMethod == 1) {
                    if (wechatMethod == null) {
                        // The WeChat bean has not arrived from the presenter, so there is nothing
                        // to bind against.
                        showToast("数据错误");
                        return;
                    }
                    showAuthDialog(wechatMethod.getWechartAuthUrl());
                } else {
                    startActivityForResult(new Intent(this, BindBankCardActivity.class), REQUEST_BIND_CARD);
                }
                break;
            case R.id.confirm_btn:
                // Returns the current selection, e.g. 2 for bank card, and finishPage then closes
                // the screen.
                Intent data = new Intent();
                data.putExtra("method", selectedMethod);
                setResult(Activity.RESULT_OK, data);
                finishPage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bank-card screen closes this one. A cancel leaves it
        // open.
        if (requestCode == REQUEST_BIND_CARD && resultCode == Activity.RESULT_OK) {
            // The bind screen's own extras are kept and "method" is added to them. A missing
            // intent is replaced by an empty one.
            if (data == null) {
                data = new Intent();
            }
            data.putExtra("method", selectedMethod);
            setResult(Activity.RESULT_OK, data);
            this.finish();
        }
    }

    private void loadData() {
        // Recommendation labels stay hidden until showCommissionInfo shows those whose method has
        // isRecomm equal to 1.
        mBankRecommTv.setVisibility(View.GONE);
        mWechatRecommTv.setVisibility(View.GONE);
        ((WithdrawMethodPresenter) getPresenter()).loadWithdrawMethod();
    }

    @NonNull
    public WithdrawMethodPresenter newPresenter() {
        return new WithdrawMethodPresenter(mContext);
    }


    @Override
    public void showCommissionInfo(WithdrawCommissionInfoBean commissionInfoBean) {
        // A null answer leaves the screen and the stored beans unchanged.
        if (commissionInfoBean != null) {
            commissionInfo = commissionInfoBean;
            List<WithdrawMethodBean> methods = commissionInfoBean.getWithdrawMethodList();
            // If two entries share a method code, the later one replaces the earlier in the loop.
            for (int i = 0; i < methods.size(); i++) {
                WithdrawMethodBean method = methods.get(i);
                // withdraw method 1 is the bank card, 2 is WeChat
                if (method.getWithdrawMethod() == 1) {
                    // These codes differ from selectedMethod, where 1 is WeChat and 2 is bank
                    // card.
                    bankMethod = method;
                    // Labels are only made visible here, never hidden. A label therefore stays as
                    // loadData left it unless the flag is 1.
                    if (bankMethod.getIsRecomm() == 1) {
                        mBankRecommTv.setVisibility(View.VISIBLE);
                    }
                } else if (method.getWithdrawMethod() == 2) {
                    wechatMethod = method;
                    if (wechatMethod.getIsRecomm() == 1) {
                        mWechatRecommTv.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Redraws both rows and the account panel from the new beans while keeping the current
            // selection.
            refreshSelection(false);
        }
    }
}
