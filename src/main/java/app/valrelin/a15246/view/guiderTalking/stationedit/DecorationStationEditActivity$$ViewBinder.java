/*
 * Binds the edit page's views for ButterKnife. bind looks up six views by id and stores them in
 * the activity's fields, then attaches one debouncing listener to each of the four clickable rows,
 * and every listener calls clickBiz. unbind nulls the six stored views so the activity no longer
 * holds them, but the listeners stay on their views.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class DecorationStationEditActivity$$ViewBinder<T extends DecorationStationEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, and the quoted text names the
   * field or method in the error. A layout that drops any of these ids therefore fails here at
   * bind time instead of later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvPageTitle'");
    target.mTvPageTitle = finder.castView(view, R.id.toolbar_title, "field 'mTvPageTitle'");
    view = finder.findRequiredView(source, R.id.decoration_station_edit_portrait_iv, "field 'mIvPortrait'");
    target.mIvPortrait = finder.castView(view, R.id.decoration_station_edit_portrait_iv, "field 'mIvPortrait'");
    view = finder.findRequiredView(source, R.id.decoration_station_edit_nickname_tv, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.decoration_station_edit_nickname_tv, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.decoration_station_edit_signature_tv, "field 'mTvSignature'");
    target.mTvSignature = finder.castView(view, R.id.decoration_station_edit_signature_tv, "field 'mTvSignature'");
    view = finder.findRequiredView(source, R.id.decoration_station_edit_background_iv, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.decoration_station_edit_background_iv, "field 'mIvBackground'");
    // Each row listener gets this binder and the target. Its doClick hands the clicked view back
    // to clickBiz, which switches on the row's id.
    view = finder.findRequiredView(source, R.id.decoration_station_edit_portrait_rl, "method 'clickBiz'");
    view.setOnClickListener(new PortraitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.decoration_station_edit_nickname_rl, "method 'clickBiz'");
    view.setOnClickListener(new NicknameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.decoration_station_edit_signature_rl, "method 'clickBiz'");
    view.setOnClickListener(new SignatureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.decoration_station_edit_background_rl, "method 'clickBiz'");
    view.setOnClickListener(new BackgroundClickListener(this, target));
  }

  /**
   * Only the six view fields are cleared. mPicker, mPickerDialog and the URL fields keep their
   * values.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvPageTitle = null;
    target.mIvPortrait = null;
    target.mTvNickName = null;
    target.mTvSignature = null;
    target.mIvBackground = null;
  }
}
