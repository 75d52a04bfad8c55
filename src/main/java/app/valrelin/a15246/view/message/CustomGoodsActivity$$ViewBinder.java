/*
 * Puts the goods-category screen's eight views into CustomGoodsActivity's fields and attaches
 * click listeners to four of them. Each id is looked up in source and cast to the field's type,
 * except check_layout and custom_goods_all_rl, which are stored as plain Views. unbind nulls all
 * eight fields but leaves the listeners on the views.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomGoodsActivity$$ViewBinder<T extends app.valrelin.a15246.view.message.CustomGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names both the field and the onClick method, and it appears in the failure
    // raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ibt_back, "field 'backIb' and method 'onClick'");
    target.backIb = finder.castView(view, R.id.ibt_back, "field 'backIb'");
    // Each clickable view gets its own listener class, built with this binder and the target.
    view.setOnClickListener(new CustomGoodsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.custom_goods_one_category_lv, "field 'firstLv'");
    target.firstLv = finder.castView(view, R.id.custom_goods_one_category_lv, "field 'firstLv'");
    view = finder.findRequiredView(source, R.id.custom_goods_two_category_lv, "field 'secondLv'");
    target.secondLv = finder.castView(view, R.id.custom_goods_two_category_lv, "field 'secondLv'");
    view = finder.findRequiredView(source, R.id.custom_goods_enter_tv, "field 'enterTv' and method 'onClick'");
    target.enterTv = finder.castView(view, R.id.custom_goods_enter_tv, "field 'enterTv'");
    view.setOnClickListener(new CustomGoodsClickListener2(this, target));
    // The view with id check_layout goes into allRl and custom_goods_all_rl goes into selectedRl;
    // the activity's onClick switches on these ids, not on the field names.
    view = finder.findRequiredView(source, R.id.check_layout, "field 'allRl' and method 'onClick'");
    target.allRl = view;
    view.setOnClickListener(new CustomGoodsViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.custom_goods_all_rl, "field 'selectedRl' and method 'onClick'");
    target.selectedRl = view;
    view.setOnClickListener(new CustomGoodsBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.custom_goods_select_cb, "field 'allCb'");
    target.allCb = finder.castView(view, R.id.custom_goods_select_cb, "field 'allCb'");
  }

  @Override
  public void unbind(T target) {
    target.backIb = null;
    target.titleTv = null;
    target.firstLv = null;
    target.secondLv = null;
    target.enterTv = null;
    target.allRl = null;
    target.selectedRl = null;
    target.allCb = null;
  }
}
