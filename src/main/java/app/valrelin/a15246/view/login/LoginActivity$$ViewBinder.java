/*
 * ButterKnife binder for LoginActivity. bind looks up four views by id and stores them in the
 * activity's fields. It then attaches one click listener each to the login, forgot-password and
 * code-login buttons, using three listener classes built with this binder and the target. The
 * quoted strings only describe the field or method in the error raised when a required view is
 * missing. unbind sets the four fields to null but leaves the three click listeners on their
 * views.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.protocol_tv, "field 'mProtocolTv'");
    target.mProtocolTv = finder.castView(view, R.id.protocol_tv, "field 'mProtocolTv'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.password_et, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.bottom_rl, "field 'mBottomRl'");
    target.mBottomRl = finder.castView(view, R.id.bottom_rl, "field 'mBottomRl'");
    view = finder.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    view.setOnClickListener(new LoginFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.forget_pwd_tv, "method 'onViewClicked'");
    view.setOnClickListener(new LoginSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.code_login_tv, "method 'onViewClicked'");
    view.setOnClickListener(new LoginThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mProtocolTv = null;
    target.mPasswordEt = null;
    target.mPhoneEt = null;
    target.mBottomRl = null;
  }
}
