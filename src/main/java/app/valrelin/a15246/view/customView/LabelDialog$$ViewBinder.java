/*
 * Wires LabelDialog's label view and close icon from its inflated layout. bind looks each view up
 * by id as a required view and casts it to the field's type. unbind clears both fields again, so
 * the dialog holds no views after teardown.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LabelDialog$$ViewBinder<T extends LabelDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.labels_mlv, "field 'mMultiLabelView'");
    target.mMultiLabelView = finder.castView(view, R.id.labels_mlv, "field 'mMultiLabelView'");
    view = finder.findRequiredView(source, R.id.labels_close_iv, "field 'mIvClose'");
    target.mIvClose = finder.castView(view, R.id.labels_close_iv, "field 'mIvClose'");
  }

  @Override public void unbind(T target) {
    target.mMultiLabelView = null;
    target.mIvClose = null;
  }
}
