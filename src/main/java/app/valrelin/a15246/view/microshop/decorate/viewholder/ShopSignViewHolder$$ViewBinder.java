/*
 * Connects ShopSignViewHolder's six @Bind fields to views in source by id, and disconnects them in
 * unbind. findRequiredView fails with a message naming the field when an id is absent. castView
 * converts each view to the field's declared type, so the layout must keep both the ids and the
 * view types.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ShopSignViewHolder$$ViewBinder<T extends app.valrelin.a15246.view.microshop.decorate.viewholder.ShopSignViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The target's fields are written directly, so they must stay visible within this package.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.tv_shopname, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.tv_shopnotice, "field 'shopNoticeTv'");
    target.shopNoticeTv = finder.castView(view, R.id.tv_shopnotice, "field 'shopNoticeTv'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'editLlyt'");
    target.editLlyt = finder.castView(view, R.id.ll_edit, "field 'editLlyt'");
    view = finder.findRequiredView(source, R.id.iv_back_pic, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.iv_back_pic, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.rl_preview, "field 'previewRlyt'");
    target.previewRlyt = finder.castView(view, R.id.rl_preview, "field 'previewRlyt'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'editIv'");
    target.editIv = finder.castView(view, R.id.iv_edit, "field 'editIv'");
  }

  /**
   * Nulls all six fields so the holder no longer references the row's views.
   */
  @Override
  public void unbind(T target) {
    target.shopNameTv = null;
    target.shopNoticeTv = null;
    target.editLlyt = null;
    target.backIv = null;
    target.previewRlyt = null;
    target.editIv = null;
  }
}
