/*
 * Looks up each of the dialog's five views by resource id in the given source and stores it in the
 * matching package-private field of MakePosterHeadNameDialog, then clears the same fields on
 * unbind. bind has to run before any of those fields is read, and findRequiredView fails at bind
 * time on the first id the source lacks instead of leaving a field null.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MakePosterHeadNameDialog$$ViewBinder<T extends MakePosterHeadNameDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is only used to name the field in the error if the view is
    // missing.
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
    view = finder.findRequiredView(source, R.id.iv_add_head, "field 'mIvAddHead'");
    target.mIvAddHead = finder.castView(view, R.id.iv_add_head, "field 'mIvAddHead'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view = finder.findRequiredView(source, R.id.iv_add_head_change, "field 'mIvAddHeadChange'");
    target.mIvAddHeadChange = finder.castView(view, R.id.iv_add_head_change, "field 'mIvAddHeadChange'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickame'");
    target.mEtNickame = finder.castView(view, R.id.et_nickname, "field 'mEtNickame'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the dialog's references to its views once they are no longer
    // shown.
    target.okTv = null;
    target.mIvAddHead = null;
    target.mIvClose = null;
    target.mIvAddHeadChange = null;
    target.mEtNickame = null;
  }
}
