/*
 * Binds LoginVerifyCodeActivity's views by ID into its fields and attaches debounced click
 * listeners to the get-code, login and protocol views. findRequiredView throws when an ID is
 * absent from the layout, and the description strings name the field in that error. unbind clears
 * the fields again.
 */
package app.valrelin.a15246.view.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

@SuppressWarnings("ALL")
public class LoginVerifyCodeActivity$$ViewBinder<T extends LoginVerifyCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    // This view is used both as a field and as a click source, so the listener is set on the same
    // view that was just cast.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    view.setOnClickListener(new VerifyCodeClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode'");
    target.mEtVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'mEtVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new VerifyCodeClickListener2(this, target));
    // All three click listeners route to the activity's single onViewClicked, which branches on
    // the view ID.
    view = finder.findRequiredView(source, R.id.protocol_tv, "field 'protocolTv' and method 'onViewClicked'");
    target.protocolTv = finder.castView(view, R.id.protocol_tv, "field 'protocolTv'");
    view.setOnClickListener(new VerifyCodeClickListener3(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references. The listeners set in bind stay attached to the views
    // themselves.
    target.mToolbar = null;
    target.mEtPhone = null;
    target.mTvGetCode = null;
    target.mEtVerifyCode = null;
    target.mTvLogin = null;
    target.protocolTv = null;
  }
}
