/*
 * Click handler for the offline order detail screen that opens a refund page, either the
 * goods-return detail keyed by goodsId or the money-refund detail keyed by moneyId.
 */
package app.valrelin.view.order;

import android.view.View;
import android.view.View.OnClickListener;

import app.valrelin.a15246.config.PageNavigator;

class ContactClickListener implements OnClickListener {
    final OffLineOrderDetailActivity activity;
    final boolean isPrimary;

    ContactClickListener(OffLineOrderDetailActivity activity, boolean isPrimary) {
        this.activity = activity;
        this.isPrimary = isPrimary;
    }

    @Override
    public void onClick(View v) {
        // The holder is read when the click happens, so detailHolder and its refundInfo must
        // already be set; true picks the goods-return page.
        if (this.isPrimary == true) {
            PageNavigator.openRefundGoodsDetailById(activity, activity.detailHolder.refundInfo.goodsId);
        } else {
            PageNavigator.openRefundDetailById(activity, activity.detailHolder.refundInfo.moneyId);
        }
    }
}
