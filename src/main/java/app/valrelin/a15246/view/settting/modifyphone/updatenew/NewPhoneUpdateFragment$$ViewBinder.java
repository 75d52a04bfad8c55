/*
 * Binds the new-number fragment's phone input, code input, get-code button and submit button into
 * its fields by resource id, and clears them on unbind.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewPhoneUpdateFragment$$ViewBinder<T extends NewPhoneUpdateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from the fragment layout, naming the field in
    // the error.
    target.mEtNewPhone = finder.castView((View) finder.findRequiredView(source, R.id.phone_update_new_phone_input_et, "field 'mEtNewPhone'"), R.id.phone_update_new_phone_input_et, "field 'mEtNewPhone'");
    target.mEtVerifyCodeInput = finder.castView((View) finder.findRequiredView(source, R.id.phone_update_verify_code_input_et, "field 'mEtVerifyCodeInput'"), R.id.phone_update_verify_code_input_et, "field 'mEtVerifyCodeInput'");
    target.mTvGetVerifyCode = finder.castView((View) finder.findRequiredView(source, R.id.phone_update_get_verify_code_tv, "field 'mTvGetVerifyCode'"), R.id.phone_update_get_verify_code_tv, "field 'mTvGetVerifyCode'");
    target.mTvSubmit = finder.castView((View) finder.findRequiredView(source, R.id.phone_update_submit_tv, "field 'mTvSubmit'"), R.id.phone_update_submit_tv, "field 'mTvSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views after unbinding.
    target.mEtNewPhone = null;
    target.mEtVerifyCodeInput = null;
    target.mTvGetVerifyCode = null;
    target.mTvSubmit = null;
  }
}
