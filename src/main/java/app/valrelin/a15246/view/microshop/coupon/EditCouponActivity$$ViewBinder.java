/*
 * Binds EditCouponActivity's toolbar, right toolbar text, choose-coupon text and list by resource
 * id, and gives the two clickable views debounced listeners. Both listeners call the same
 * onViewClicked, which tells the views apart by id. unbind clears all four fields but leaves the
 * listeners attached.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class EditCouponActivity$$ViewBinder<T extends app.valrelin.a15246.view.microshop.coupon.EditCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local so that it can be cast into the field and then given its
    // listener.
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    // Each click passes the clicked view to target.onViewClicked; the debouncing base class drops
    // rapid repeat clicks.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.choice_coupon, "field 'choiceCoupon' and method 'onViewClicked'");
    target.choiceCoupon = finder.castView(view, R.id.choice_coupon, "field 'choiceCoupon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.choice_coupon_ry, "field 'mRecyclerView'"), R.id.choice_coupon_ry, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mToolbarRightTv = null;
    target.mToolbar = null;
    target.choiceCoupon = null;
    target.mRecyclerView = null;
  }
}
