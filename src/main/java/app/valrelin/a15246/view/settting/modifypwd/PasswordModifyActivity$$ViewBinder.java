/*
 * ButterKnife binding for PasswordModifyActivity. bind finds seven views by id in the source and
 * assigns each to its annotated field, and unbind sets all seven back to null.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PasswordModifyActivity$$ViewBinder<T extends PasswordModifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the inflated layout, and castView
        // throws on a type mismatch, so each field type here must match its view in the activity's
        // layout.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_phone_tv, "field 'mTvPhone'"), R.id.pwd_modify_phone_tv, "field 'mTvPhone'");
        target.mEtNewPwdInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_new_pwd_input_et, "field 'mEtNewPwdInput'"), R.id.pwd_modify_new_pwd_input_et, "field 'mEtNewPwdInput'");
        target.mTvGetVerifyCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_get_verify_code_tv, "field 'mTvGetVerifyCode'"), R.id.pwd_modify_get_verify_code_tv, "field 'mTvGetVerifyCode'");
        target.mEtVerifyInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_verify_input_et, "field 'mEtVerifyInput'"), R.id.pwd_modify_verify_input_et, "field 'mEtVerifyInput'");
        // The show/hide icon is bound as an ImageView because togglePasswordVisibility swaps its
        // drawable.
        target.mIvShowOrHideNewPwd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_show_or_hide_iv, "field 'mIvShowOrHideNewPwd'"), R.id.pwd_modify_show_or_hide_iv, "field 'mIvShowOrHideNewPwd'");
        target.mTvSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pwd_modify_submit_tv, "field 'mTvSubmit'"), R.id.pwd_modify_submit_tv, "field 'mTvSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references after unbind lets the views be released; any code that runs
        // later sees null fields.
        target.mToolbar = null;
        target.mTvPhone = null;
        target.mEtNewPwdInput = null;
        target.mTvGetVerifyCode = null;
        target.mEtVerifyInput = null;
        target.mIvShowOrHideNewPwd = null;
        target.mTvSubmit = null;
    }
}
