/*
 * ButterKnife binding for CurPhoneVerifyFragment. bind looks up each of the four annotated views
 * in the source by id and assigns it to the matching field, and unbind clears them.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CurPhoneVerifyFragment$$ViewBinder<T extends CurPhoneVerifyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not the declared type, so the layout and the field types must stay in step.
        target.mEtCurPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_verify_input_phone_et, "field 'mEtCurPhone'"), R.id.phone_verify_input_phone_et, "field 'mEtCurPhone'");
        target.mTvGetVerifyCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_verify_get_verify_code_tv, "field 'mTvGetVerifyCode'"), R.id.phone_verify_get_verify_code_tv, "field 'mTvGetVerifyCode'");
        target.mEtVerifyCodeInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_verify_code_input_et, "field 'mEtVerifyCodeInput'"), R.id.phone_verify_code_input_et, "field 'mEtVerifyCodeInput'");
        target.mTvNextStep = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_verify_next_tv, "field 'mTvNextStep'"), R.id.phone_verify_next_tv, "field 'mTvNextStep'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbind lets the views be released; any later access to these
        // fields gets null.
        target.mEtCurPhone = null;
        target.mTvGetVerifyCode = null;
        target.mEtVerifyCodeInput = null;
        target.mTvNextStep = null;
    }
}
