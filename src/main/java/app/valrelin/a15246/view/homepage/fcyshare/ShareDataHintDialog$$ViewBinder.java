/*
 * Binds the dialog's only view, ok_tv, into okTv and clears it on unbind. A layout without that id
 * makes findRequiredView fail at bind time.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ShareDataHintDialog$$ViewBinder<T extends ShareDataHintDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
  }

  @Override
  public void unbind(T target) {
    target.okTv = null;
  }
}
