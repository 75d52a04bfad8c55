/*
 * Binds the modify-phone activity's toolbar, title, two step labels and step indicator image into
 * the activity's fields by resource id, and clears those fields again on unbind.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class BindingPhoneModifyActivity$$ViewBinder<T extends BindingPhoneModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line looks the view up by id and casts it to the field's type; findRequiredView throws
    // if the id is absent, and the quoted field name appears in that error.
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTvPageTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvPageTitle'"), R.id.toolbar_title, "field 'mTvPageTitle'");
    target.mTvUpdate = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_modify_update_tv, "field 'mTvUpdate'"), R.id.binding_phone_modify_update_tv, "field 'mTvUpdate'");
    target.mTvVerify = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_modify_verify_tv, "field 'mTvVerify'"), R.id.binding_phone_modify_verify_tv, "field 'mTvVerify'");
    target.mIvIndicator = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_modify_fragment_indicator_iv, "field 'mIvIndicator'"), R.id.binding_phone_modify_fragment_indicator_iv, "field 'mIvIndicator'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mToolbar = null;
    target.mTvPageTitle = null;
    target.mTvUpdate = null;
    target.mTvVerify = null;
    target.mIvIndicator = null;
  }
}
