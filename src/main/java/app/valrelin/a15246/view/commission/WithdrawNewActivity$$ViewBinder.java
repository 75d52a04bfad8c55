/*
 * Connects the withdraw screen's layout views to the activity's package-private fields and
 * attaches click listeners to the three tappable views. bind looks up each view by resource id,
 * casts it to the field's type and assigns it; unbind clears the same sixteen fields. bind must
 * run after the layout is inflated, and the activity's view fields hold views only between bind
 * and unbind.
 */
package app.valrelin.a15246.view.commission;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class WithdrawNewActivity$$ViewBinder<T extends WithdrawNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cash_money_et, "field 'mCashMoneyEt'");
        // castView checks the found view against the field's type, and the description string
        // appears in its error if the layout uses a different widget class.
        target.mCashMoneyEt = (EditText) finder.castView(view, R.id.cash_money_et, "field 'mCashMoneyEt'");
        // The description names both the field and onViewClicked because this view is bound as a
        // field and also as a click target.
        view = (View) finder.findRequiredView(source, R.id.money_prompt_tv, "field 'mMoneyPromptTv' and method 'onViewClicked'");
        target.mMoneyPromptTv = (TextView) finder.castView(view, R.id.money_prompt_tv, "field 'mMoneyPromptTv'");
        // Only the prompt text, the submit button and the account row get listeners here; each
        // listener holds both this binder and the target activity.
        view.setOnClickListener(new WithdrawNewFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
        view.setOnClickListener(new WithdrawNewSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.main_llyt, "field 'mMainLlyt'");
        target.mMainLlyt = (LinearLayout) finder.castView(view, R.id.main_llyt, "field 'mMainLlyt'");
        view = (View) finder.findRequiredView(source, R.id.cash_money_llyt, "field 'mCashMoneyLlyt'");
        target.mCashMoneyLlyt = (LinearLayout) finder.castView(view, R.id.cash_money_llyt, "field 'mCashMoneyLlyt'");
        view = (View) finder.findRequiredView(source, R.id.account_change_rlyt, "field 'mAccountChangeRlyt' and method 'onViewClicked'");
        target.mAccountChangeRlyt = (RelativeLayout) finder.castView(view, R.id.account_change_rlyt, "field 'mAccountChangeRlyt'");
        view.setOnClickListener(new WithdrawNewThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.method_logo_iv, "field 'mMethodLogoIv'");
        target.mMethodLogoIv = (ImageView) finder.castView(view, R.id.method_logo_iv, "field 'mMethodLogoIv'");
        view = (View) finder.findRequiredView(source, R.id.user_logo_iv, "field 'mUserLogoIv'");
        target.mUserLogoIv = (ImageView) finder.castView(view, R.id.user_logo_iv, "field 'mUserLogoIv'");
        view = (View) finder.findRequiredView(source, R.id.user_nick_tv, "field 'mUserNickTv'");
        target.mUserNickTv = (TextView) finder.castView(view, R.id.user_nick_tv, "field 'mUserNickTv'");
        view = (View) finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv'");
        target.mUserNameTv = (TextView) finder.castView(view, R.id.user_name_tv, "field 'mUserNameTv'");
        view = (View) finder.findRequiredView(source, R.id.unbind_tv, "field 'mUnbindTv'");
        target.mUnbindTv = (TextView) finder.castView(view, R.id.unbind_tv, "field 'mUnbindTv'");
        view = (View) finder.findRequiredView(source, R.id.tips_tv, "field 'mTipsTv'");
        target.mTipsTv = (TextView) finder.castView(view, R.id.tips_tv, "field 'mTipsTv'");
        view = (View) finder.findRequiredView(source, R.id.wechat_hint_tv, "field 'mWechatHintTv'");
        target.mWechatHintTv = (TextView) finder.castView(view, R.id.wechat_hint_tv, "field 'mWechatHintTv'");
        view = (View) finder.findRequiredView(source, R.id.wechat_hint_arrow_iv, "field 'mWechatHintArrowIv'");
        target.mWechatHintArrowIv = (ImageView) finder.castView(view, R.id.wechat_hint_arrow_iv, "field 'mWechatHintArrowIv'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // initViews reads this field through initToolbar and setToolbarTitle, so it has to be
        // bound before those run.
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.withdrawal_amount_title_tv, "field 'mWithdrawalAmountTitleTv'");
        target.mWithdrawalAmountTitleTv = (TextView) finder.castView(view, R.id.withdrawal_amount_title_tv, "field 'mWithdrawalAmountTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mCashMoneyEt = null;
        target.mMoneyPromptTv = null;
        target.mSubmitBtn = null;
        target.mMainLlyt = null;
        target.mCashMoneyLlyt = null;
        target.mAccountChangeRlyt = null;
        target.mMethodLogoIv = null;
        target.mUserLogoIv = null;
        target.mUserNickTv = null;
        target.mUserNameTv = null;
        target.mUnbindTv = null;
        target.mTipsTv = null;
        target.mWechatHintTv = null;
        target.mWechatHintArrowIv = null;
        target.mToolbar = null;
        target.mWithdrawalAmountTitleTv = null;
    }
}
