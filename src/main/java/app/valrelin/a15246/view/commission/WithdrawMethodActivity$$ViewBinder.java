/*
 * Connects the twenty view fields of the withdrawal-method screen to their layout views. It also
 * attaches click listeners to the five views the activity handles in onViewClicked: the WeChat
 * row, bank row, account row, bind button and confirm button. Each listener object is created with
 * this binder and the target activity. unbind sets every one of the twenty fields back to null.
 */
package app.valrelin.a15246.view.commission;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class WithdrawMethodActivity$$ViewBinder<T extends WithdrawMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws, naming the field description, if the id is missing from the
    // layout. castView then casts the found view to the field's declared type, so a layout change
    // of widget type also fails here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.wechat_pic_iv, "field 'mWechatPicIv'");
    target.mWechatPicIv = finder.<ImageView>castView(view, R.id.wechat_pic_iv, "field 'mWechatPicIv'");
    view = finder.findRequiredView(source, R.id.wechat_tv, "field 'mWechatTv'");
    target.mWechatTv = finder.<TextView>castView(view, R.id.wechat_tv, "field 'mWechatTv'");
    view = finder.findRequiredView(source, R.id.wechat_recomm_tv, "field 'mWechatRecommTv'");
    target.mWechatRecommTv = finder.<TextView>castView(view, R.id.wechat_recomm_tv, "field 'mWechatRecommTv'");
    view = finder.findRequiredView(source, R.id.wechat_checked_iv, "field 'mWechatCheckedIv'");
    target.mWechatCheckedIv = finder.<ImageView>castView(view, R.id.wechat_checked_iv, "field 'mWechatCheckedIv'");
    // The description also names onViewClicked, because this view both fills a field and receives
    // a click handler. Both facts appear in any error message.
    view = finder.findRequiredView(source, R.id.wechat_llyt, "field 'mWechatLlyt' and method 'onViewClicked'");
    target.mWechatLlyt = finder.<LinearLayout>castView(view, R.id.wechat_llyt, "field 'mWechatLlyt'");
    // The five views given listeners here are exactly the ids in the activity's @OnClick list. A
    // view added to that list needs a matching listener here, and a removed one should lose its
    // listener too.
    view.setOnClickListener(new WithdrawMethodClickOne(this, target));
    view = finder.findRequiredView(source, R.id.bank_pic_iv, "field 'mBankPicIv'");
    target.mBankPicIv = finder.<ImageView>castView(view, R.id.bank_pic_iv, "field 'mBankPicIv'");
    view = finder.findRequiredView(source, R.id.bank_tv, "field 'mBankTv'");
    target.mBankTv = finder.<TextView>castView(view, R.id.bank_tv, "field 'mBankTv'");
    view = finder.findRequiredView(source, R.id.bank_recomm_tv, "field 'mBankRecommTv'");
    target.mBankRecommTv = finder.<TextView>castView(view, R.id.bank_recomm_tv, "field 'mBankRecommTv'");
    view = finder.findRequiredView(source, R.id.bank_checked_iv, "field 'mBankCheckedIv'");
    target.mBankCheckedIv = finder.<ImageView>castView(view, R.id.bank_checked_iv, "field 'mBankCheckedIv'");
    view = finder.findRequiredView(source, R.id.bank_llyt, "field 'mBankLlyt' and method 'onViewClicked'");
    target.mBankLlyt = finder.<LinearLayout>castView(view, R.id.bank_llyt, "field 'mBankLlyt'");
    // In the activity, this id switches the selection to bank card unless bank card is already
    // selected.
    view.setOnClickListener(new WithdrawMethodClickTwo(this, target));
    view = finder.findRequiredView(source, R.id.prompt_tv, "field 'mPromptTv'");
    target.mPromptTv = finder.<TextView>castView(view, R.id.prompt_tv, "field 'mPromptTv'");
    view = finder.findRequiredView(source, R.id.account_llyt, "field 'mAccountLlyt' and method 'onViewClicked'");
    target.mAccountLlyt = finder.<LinearLayout>castView(view, R.id.account_llyt, "field 'mAccountLlyt'");
    // In the activity, the account row and the bind button share one branch. WeChat opens the bind
    // dialog, and bank card opens the card-binding screen for a result.
    view.setOnClickListener(new WithdrawMethodClickThree(this, target));
    view = finder.findRequiredView(source, R.id.account_icon_iv, "field 'mAccountIconIv'");
    target.mAccountIconIv = finder.<ImageView>castView(view, R.id.account_icon_iv, "field 'mAccountIconIv'");
    view = finder.findRequiredView(source, R.id.account_nick_tv, "field 'mAccountNickTv'");
    target.mAccountNickTv = finder.<TextView>castView(view, R.id.account_nick_tv, "field 'mAccountNickTv'");
    view = finder.findRequiredView(source, R.id.account_name_tv, "field 'mAccountNameTv'");
    target.mAccountNameTv = finder.<TextView>castView(view, R.id.account_name_tv, "field 'mAccountNameTv'");
    view = finder.findRequiredView(source, R.id.account_rlyt, "field 'mAccountRlyt'");
    target.mAccountRlyt = finder.<RelativeLayout>castView(view, R.id.account_rlyt, "field 'mAccountRlyt'");
    view = finder.findRequiredView(source, R.id.account_main_llyt, "field 'mAccountMainLlyt'");
    target.mAccountMainLlyt = finder.<LinearLayout>castView(view, R.id.account_main_llyt, "field 'mAccountMainLlyt'");
    view = finder.findRequiredView(source, R.id.bind_btn, "field 'mBindBtn' and method 'onViewClicked'");
    target.mBindBtn = finder.<Button>castView(view, R.id.bind_btn, "field 'mBindBtn'");
    // The bind button follows the same branch as the account row, so both must stay wired to the
    // same handler.
    view.setOnClickListener(new WithdrawMethodClickFour(this, target));
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = finder.<Button>castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
    // In the activity, the confirm button returns the selected method to the caller and closes the
    // screen.
    view.setOnClickListener(new WithdrawMethodClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, one line per field, so the two lists
    // can be checked against each other.
    target.mToolbar = null;
    target.mWechatPicIv = null;
    target.mWechatTv = null;
    target.mWechatRecommTv = null;
    target.mWechatCheckedIv = null;
    target.mWechatLlyt = null;
    target.mBankPicIv = null;
    target.mBankTv = null;
    target.mBankRecommTv = null;
    target.mBankCheckedIv = null;
    target.mBankLlyt = null;
    target.mPromptTv = null;
    target.mAccountLlyt = null;
    target.mAccountIconIv = null;
    target.mAccountNickTv = null;
    target.mAccountNameTv = null;
    target.mAccountRlyt = null;
    target.mAccountMainLlyt = null;
    target.mBindBtn = null;
    target.mConfirmBtn = null;
  }
}
