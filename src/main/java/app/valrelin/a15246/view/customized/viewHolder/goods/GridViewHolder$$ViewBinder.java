/*
 * Looks up the four views that GridViewHolder needs in its item layout and stores them in the
 * holder's package-private fields, failing if any id is missing. unbind nulls the same four
 * fields, so the holder stops referencing those views.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GridViewHolder$$ViewBinder<T extends GridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails with the quoted field text when
    // the id is absent, and castView converts the result to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.goods_more, "field 'goodsMoreTv'");
    target.goodsMoreTv = finder.castView(view, R.id.goods_more, "field 'goodsMoreTv'");
    view = finder.findRequiredView(source, R.id.multitude_goods_grid_view, "field 'multitudeGoodsGv'");
    target.multitudeGoodsGv = finder.castView(view, R.id.multitude_goods_grid_view, "field 'multitudeGoodsGv'");
    view = finder.findRequiredView(source, R.id.modular_title_ll, "field 'modularTitleLL'");
    target.modularTitleLL = finder.castView(view, R.id.modular_title_ll, "field 'modularTitleLL'");
    view = finder.findRequiredView(source, R.id.modular_title, "field 'modularTitle'");
    target.modularTitle = finder.castView(view, R.id.modular_title, "field 'modularTitle'");
  }

  @Override
  public void unbind(T target) {
    target.goodsMoreTv = null;
    target.multitudeGoodsGv = null;
    target.modularTitleLL = null;
    target.modularTitle = null;
  }
}
