/*
 * Binds the four views that FastReplyAddActivity marks with @Bind to its fields by id, and later
 * clears them. bind looks up each id with findRequiredView, which fails when the view is missing,
 * then casts it to the field's type. unbind sets the same four fields to null so the activity
 * stops holding the views.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class FastReplyAddActivity$$ViewBinder<T extends FastReplyAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    view = finder.findRequiredView(source, R.id.add_reply_et, "field 'mAddReplyEt'");
    target.mAddReplyEt = finder.castView(view, R.id.add_reply_et, "field 'mAddReplyEt'");
    view = finder.findRequiredView(source, R.id.add_reply_tv, "field 'mAddReplyTv'");
    target.mAddReplyTv = finder.castView(view, R.id.add_reply_tv, "field 'mAddReplyTv'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mToolbarRightTv = null;
    target.mAddReplyEt = null;
    target.mAddReplyTv = null;
  }
}
