/*
 * Connects the five views of the feedback screen to the fields of an OpinionActivity and releases
 * them again. bind looks each view up by id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same five fields back to null, so the activity must not
 * touch them after unbinding.
 */
package app.valrelin.view.settting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id, so every one of these five ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_opinion_content, "field 'etOpinionContent'");
    target.etOpinionContent = finder.castView(view, R.id.et_opinion_content, "field 'etOpinionContent'");
    view = finder.findRequiredView(source, R.id.tv_outofbound, "field 'tvOutofbound'");
    target.tvOutofbound = finder.castView(view, R.id.tv_outofbound, "field 'tvOutofbound'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.etOpinionContent = null;
    target.tvOutofbound = null;
  }
}
