/*
 * Binds AutoReplyModifyActivity's toolbar, save text, editor and counter views into its fields,
 * and unbind nulls them again. Only the toolbar's right text view gets a listener, and its
 * description names onViewClick as the handler, which saves the reply.
 */
package app.valrelin.sales.view.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AutoReplyModifyActivity$$ViewBinder<T extends AutoReplyModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A fresh AutoReplyModifyClickListener is built with both this binder and the target.
    view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClick'");
    target.mToolbarRightTv = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    view.setOnClickListener(new AutoReplyModifyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.add_reply_et, "field 'mAddReplyEt'");
    target.mAddReplyEt = (EditText) finder.castView(view, R.id.add_reply_et, "field 'mAddReplyEt'");
    view = (View) finder.findRequiredView(source, R.id.add_reply_tv, "field 'mAddReplyTv'");
    target.mAddReplyTv = (TextView) finder.castView(view, R.id.add_reply_tv, "field 'mAddReplyTv'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbarRightTv = null;
    target.mToolbar = null;
    target.mAddReplyEt = null;
    target.mAddReplyTv = null;
  }
}
