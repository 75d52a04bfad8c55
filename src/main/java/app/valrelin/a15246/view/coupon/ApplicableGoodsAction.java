/*
 * Rx action that opens the goods list for the products a coupon applies to. It reads the coupon
 * detail, id and use terminal held on the owning detail activity. Nothing happens until that
 * activity has loaded couponDetail, and a tap has no effect when the applicable item type is "0"
 * or "1".
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;

import app.valrelin.guider.view.store.GoodsListActivity;

import java.io.Serializable;

class ApplicableGoodsAction implements rx.functions.Action1<Void> {
    final VoucherDetailNewActivity activity;

    ApplicableGoodsAction(VoucherDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        // The Void value is passed through and never read.
        jumpToApplicableGoods(aVoid);
    }

    public void jumpToApplicableGoods(Void aVoid) {
        if (activity.couponDetail != null) {
            if (!"0".equals(activity.couponDetail.getCouponApplicableItemType()) && !"1".equals(activity.couponDetail.getCouponApplicableItemType())) {
                Intent intent = new Intent();
                // Only couponType 1 gets the plain subtitle. For type 3 the subtitle and coupon
                // name are joined with no separator, e.g. "A" and "B" give "AB". Any other type
                // sends no secondTitle extra at all.
                switch (activity.couponType) {
                    case 1:
                        intent.putExtra("secondTitle", activity.couponDetail.getSubTitle());
                        break;
                    case 3:
                        intent.putExtra("secondTitle", activity.couponDetail.getSubTitle() + activity.couponDetail.getCouponName());
                        break;
                }
                intent.putExtra("recordId", activity.couponId);
                intent.putExtra("useCouponTerminal", activity.useCouponTerminal);
                intent.putExtra("isApplicableItem", activity.couponDetail.getCouponApplicableItemType());
                // The cast is needed because putExtra takes a Serializable here; it throws at
                // runtime if the list object does not implement Serializable.
                intent.putExtra("applicableCategoryList", (Serializable) activity.couponDetail.getApplicableCategoryList());
                intent.putExtra("ticketDetail", "ticketDetail");
                intent.setClass(activity, GoodsListActivity.class);
                activity.launchActivity(intent, false);
            }
        }
    }
}
