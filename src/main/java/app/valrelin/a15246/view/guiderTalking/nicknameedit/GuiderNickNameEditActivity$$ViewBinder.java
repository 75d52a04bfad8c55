/*
 * ButterKnife binder for GuiderNickNameEditActivity. bind fills the toolbar, save TextView and
 * nickname EditText fields and attaches the save and clear click listeners. unbind nulls those
 * three fields.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GuiderNickNameEditActivity$$ViewBinder<T extends GuiderNickNameEditActivity> implements
        ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, with the given description, when the id is missing from the inflated
    // layout.
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id
            .toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mTvSave' and " +
            "method 'clickBiz'");
    target.mTvSave = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'mTvSave'");
    // Both listeners funnel into clickBiz, which tells them apart by view id.
    view.setOnClickListener(new SaveClickListener(this,target));
    target.mEtNickNameInput = (EditText) finder.castView((View) finder.findRequiredView(source,
            R.id.guider_nickname_edit_nickname_input_et, "field 'mEtNickNameInput'"),
                    R.id.guider_nickname_edit_nickname_input_et,
            "field 'mEtNickNameInput'");
    // The clear icon only gets a listener and no field, so unbind has nothing to reset for it.
    view = (View) finder.findRequiredView(source, R.id.guider_nickname_edit_clear_input_iv,
            "method 'clickBiz'");
    view.setOnClickListener(new ClearClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvSave = null;
    target.mEtNickNameInput = null;
  }
}
