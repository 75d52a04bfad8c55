/*
 * Binds the coupon-choice screen's views to ChoiceCouponActivity's package-visible fields by
 * resource id, and routes clicks on the add button and the toolbar's right text to the activity's
 * onViewClicked through two debounced listener classes. bind must run after the layout is set so
 * that every lookup finds its view; findRequiredView fails when a view is absent, and its
 * description string names the field and method in that error. unbind clears the same eight fields
 * that bind sets.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ChoiceCouponActivity$$ViewBinder<T extends app.valrelin.a15246.view.microshop.coupon.ChoiceCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local so that the same instance can be cast into the field and then
    // given a click listener.
    view = finder.findRequiredView(source, R.id.choice_coupon_add, "field 'choiceCouponAdd' and method 'onViewClicked'");
    target.choiceCouponAdd = finder.castView(view, R.id.choice_coupon_add, "field 'choiceCouponAdd'");
    // The listener gets both this binder and the target, and each click ends in
    // target.onViewClicked with the clicked view.
    view.setOnClickListener(new ChoiceCouponAddClickListener(this, target));
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.choice_coupon_ry, "field 'mRecyclerView'"), R.id.choice_coupon_ry, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    view.setOnClickListener(new ChoiceCouponToolbarClickListener(this, target));
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.emptyViewTv = finder.castView((View) finder.findRequiredView(source, R.id.empty_view_tv, "field 'emptyViewTv'"), R.id.empty_view_tv, "field 'emptyViewTv'");
    target.emptyViewIv = finder.castView((View) finder.findRequiredView(source, R.id.empty_view_iv, "field 'emptyViewIv'"), R.id.empty_view_iv, "field 'emptyViewIv'");
    target.dataNoneLayout = finder.castView((View) finder.findRequiredView(source, R.id.data_none_layout, "field 'dataNoneLayout'"), R.id.data_none_layout, "field 'dataNoneLayout'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.choiceCouponAdd = null;
    target.mRecyclerView = null;
    target.mToolbarRightTv = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.emptyViewTv = null;
    target.emptyViewIv = null;
    target.dataNoneLayout = null;
  }
}
