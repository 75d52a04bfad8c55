/*
 * Binds GuiderSignatureEditActivity's four annotated view fields: the toolbar, the save label, the
 * signature input and the remaining-length label. bind looks up each required view by id and casts
 * it to its field type, and unbind sets the same fields back to null.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GuiderSignatureEditActivity$$ViewBinder<T extends GuiderSignatureEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws if the id is absent, and the quoted field
        // description names the field in that error. castView uses the same description if the
        // cast fails.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mTvSave'");
        target.mTvSave = finder.castView(view, R.id.toolbar_right_tv, "field 'mTvSave'");
        view = finder.findRequiredView(source, R.id.guider_signature_edit_input_et, "field 'mEtSignatureInput'");
        target.mEtSignatureInput = finder.castView(view, R.id.guider_signature_edit_input_et, "field 'mEtSignatureInput'");
        view = finder.findRequiredView(source, R.id.guider_signature_edit_remaining_length_tv, "field 'mTvRemainInputLength'");
        target.mTvRemainInputLength = finder.castView(view, R.id.guider_signature_edit_remaining_length_tv, "field 'mTvRemainInputLength'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the target from keeping views after it is unbound.
        target.mToolbar = null;
        target.mTvSave = null;
        target.mEtSignatureInput = null;
        target.mTvRemainInputLength = null;
    }
}
