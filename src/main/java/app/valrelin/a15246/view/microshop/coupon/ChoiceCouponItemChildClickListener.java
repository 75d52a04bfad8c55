/*
 * Toggles a coupon's tick when the check image in a row is tapped, keeping the bean's check flag
 * and the activity's selectedCoupons in step. Tapping row 2 once calls put(2, bean) and sets the
 * flag; tapping it again removes key 2 and clears the flag. Taps on other child views are ignored.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChoiceCouponItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ChoiceCouponActivity activity;

  ChoiceCouponItemChildClickListener(ChoiceCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.check_img:
        if (activity.couponAdapter.getData().get(position).isCheck()) {
          activity.couponAdapter.getData().get(position).setCheck(false);
          activity.selectedCoupons.remove(position);
        } else {
          activity.couponAdapter.getData().get(position).setCheck(true);
          activity.selectedCoupons.put(position, activity.couponAdapter.getData().get(position));
        }
        // Redraws every row so that the changed check flag shows.
        activity.couponAdapter.notifyDataSetChanged();
        break;
    }
  }
}
