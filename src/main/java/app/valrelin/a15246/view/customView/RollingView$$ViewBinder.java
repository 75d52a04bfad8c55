/*
 * Wires RollingView's two text views and head image from its inflated layout. bind looks up each
 * id as a required view and casts it to the field's type. unbind sets all three fields back to
 * null, so the view no longer refers to them.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class RollingView$$ViewBinder<T extends RollingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.success_content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.success_content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.success_head_iv, "field 'mHeadIv'");
    target.mHeadIv = finder.castView(view, R.id.success_head_iv, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.zhezhao_tv, "field 'zhezhaoTv'");
    target.zhezhaoTv = finder.castView(view, R.id.zhezhao_tv, "field 'zhezhaoTv'");
  }

  @Override public void unbind(T target) {
    target.mContentTv = null;
    target.mHeadIv = null;
    target.zhezhaoTv = null;
  }
}
