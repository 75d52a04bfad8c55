/*
 * Connects GroupViewHolder's ten @Bind fields to views in source, found by id, and disconnects
 * them again in unbind. Each lookup goes through findRequiredView, which fails with a message
 * naming the field when the id is missing from the inflated layout. castView then converts the
 * view to the field's declared type, so a layout change must keep both the ids and the view types.
 * The fields are assigned directly, so they must stay visible within this package.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GroupViewHolder$$ViewBinder<T extends app.valrelin.a15246.view.microshop.decorate.viewholder.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order, and the first missing id stops the bind with that field's name
   * in the error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.decorate_goods_layout, "field 'mDecorateGoodsLayout'");
    target.mDecorateGoodsLayout = finder.castView(view, R.id.decorate_goods_layout, "field 'mDecorateGoodsLayout'");
    view = finder.findRequiredView(source, R.id.multitude_goods_grid_view, "field 'multitudeGoodsGv'");
    target.multitudeGoodsGv = finder.castView(view, R.id.multitude_goods_grid_view, "field 'multitudeGoodsGv'");
    view = finder.findRequiredView(source, R.id.llyt_title, "field 'modularTitleLL'");
    target.modularTitleLL = finder.castView(view, R.id.llyt_title, "field 'modularTitleLL'");
    view = finder.findRequiredView(source, R.id.modular_title, "field 'modularTitle'");
    target.modularTitle = finder.castView(view, R.id.modular_title, "field 'modularTitle'");
    view = finder.findRequiredView(source, R.id.iv_modular_icon, "field 'modularIconIv'");
    target.modularIconIv = finder.castView(view, R.id.iv_modular_icon, "field 'modularIconIv'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'editLlyt'");
    target.editLlyt = finder.castView(view, R.id.ll_edit, "field 'editLlyt'");
    view = finder.findRequiredView(source, R.id.rl_preview, "field 'previewRlyt'");
    target.previewRlyt = finder.castView(view, R.id.rl_preview, "field 'previewRlyt'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'editIv'");
    target.editIv = finder.castView(view, R.id.iv_edit, "field 'editIv'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'upTv'");
    target.upTv = finder.castView(view, R.id.tv_up, "field 'upTv'");
    view = finder.findRequiredView(source, R.id.view_line_up, "field 'uoLine'");
    // uoLine is declared as a plain View, so the found view is stored without a cast.
    target.uoLine = view;
  }

  /**
   * Nulls all ten fields so the holder drops its references to the row's views; bind must run
   * again before any field is used.
   */
  @Override
  public void unbind(T target) {
    target.mDecorateGoodsLayout = null;
    target.multitudeGoodsGv = null;
    target.modularTitleLL = null;
    target.modularTitle = null;
    target.modularIconIv = null;
    target.editLlyt = null;
    target.previewRlyt = null;
    target.editIv = null;
    target.upTv = null;
    target.uoLine = null;
  }
}
