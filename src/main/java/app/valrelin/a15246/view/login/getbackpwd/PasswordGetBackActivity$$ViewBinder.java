/*
 * Puts the password-recovery screen's five views into the activity's fields and clears them again.
 * bind looks up each id in source and casts it to the field's type; the quoted text names the
 * field in the failure raised when an id is missing. unbind sets the same five fields back to null
 * so the activity no longer holds those views.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PasswordGetBackActivity$$ViewBinder<T extends app.valrelin.a15246.view.login.getbackpwd.PasswordGetBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so the activity's layout must contain all
    // five ids, or binding stops at the first one that is missing.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pwd_get_back_phone_input_et, "field 'mEtPhoneInput'");
    target.mEtPhoneInput = finder.castView(view, R.id.pwd_get_back_phone_input_et, "field 'mEtPhoneInput'");
    view = finder.findRequiredView(source, R.id.pwd_get_back_get_verify_code_tv, "field 'mTvGetVerifyCode'");
    target.mTvGetVerifyCode = finder.castView(view, R.id.pwd_get_back_get_verify_code_tv, "field 'mTvGetVerifyCode'");
    view = finder.findRequiredView(source, R.id.pwd_get_back_verify_code_input_et, "field 'mEtVerifyCodeInput'");
    target.mEtVerifyCodeInput = finder.castView(view, R.id.pwd_get_back_verify_code_input_et, "field 'mEtVerifyCodeInput'");
    view = finder.findRequiredView(source, R.id.pwd_get_back_next_tv, "field 'mTvNext'");
    target.mTvNext = finder.castView(view, R.id.pwd_get_back_next_tv, "field 'mTvNext'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so code that runs after unbind must not touch these views.
    target.mToolbar = null;
    target.mEtPhoneInput = null;
    target.mTvGetVerifyCode = null;
    target.mEtVerifyCodeInput = null;
    target.mTvNext = null;
  }
}
