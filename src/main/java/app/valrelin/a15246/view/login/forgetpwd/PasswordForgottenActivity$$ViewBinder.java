/*
 * ButterKnife binder that fills PasswordForgottenActivity's four @Bind fields from the layout and
 * clears them on unbind. findRequiredView fails with the quoted field name when an id is missing
 * from the source, and castView converts the view to the field's type.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PasswordForgottenActivity$$ViewBinder<T extends PasswordForgottenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.set_or_forget_pwd_input_et, "field 'mEtPwdInput'");
    target.mEtPwdInput = finder.castView(view, R.id.set_or_forget_pwd_input_et, "field 'mEtPwdInput'");
    view = finder.findRequiredView(source, R.id.set_or_forget_pwd_show_or_hide_iv, "field 'mIvShowOrHideNewPwd'");
    target.mIvShowOrHideNewPwd = finder.castView(view, R.id.set_or_forget_pwd_show_or_hide_iv, "field 'mIvShowOrHideNewPwd'");
    view = finder.findRequiredView(source, R.id.set_or_forget_pwd_submit_tv, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.set_or_forget_pwd_submit_tv, "field 'mTvSubmit'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the activity's view fields are null and any later use of them sees null.
    target.mToolbar = null;
    target.mEtPwdInput = null;
    target.mIvShowOrHideNewPwd = null;
    target.mTvSubmit = null;
  }
}
