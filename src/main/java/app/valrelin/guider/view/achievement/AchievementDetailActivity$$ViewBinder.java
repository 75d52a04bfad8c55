/*
 * ButterKnife binder for AchievementDetailActivity. bind resolves eight required views by id from
 * source, casts each one to its field's type and assigns it to the target. unbind sets the same
 * eight fields back to null. No listeners are attached here, because the activity wires its own
 * clicks through RxView. A missing id or a wrong view type makes findRequiredView or castView fail
 * with the quoted field description, so the layout must contain every id listed.
 */
package app.valrelin.guider.view.achievement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AchievementDetailActivity$$ViewBinder<T extends AchievementDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mAchievementTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.achievement_tv, "field 'mAchievementTv'"), R.id.achievement_tv, "field 'mAchievementTv'");
        target.mStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.status_tv, "field 'mStatusTv'"), R.id.status_tv, "field 'mStatusTv'");
        target.mCustomerNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_name_tv, "field 'mCustomerNameTv'"), R.id.customer_name_tv, "field 'mCustomerNameTv'");
        // The goods list is bound here but gets its layout manager, adapter and divider in the
        // activity's initViews.
        target.mGoodsRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.goods_rv, "field 'mGoodsRv'"), R.id.goods_rv, "field 'mGoodsRv'");
        target.mShopNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv'"), R.id.shop_name_tv, "field 'mShopNameTv'");
        target.mToOrderdetailLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.to_order_detail_label_tv, "field 'mToOrderdetailLabelTv'"), R.id.to_order_detail_label_tv, "field 'mToOrderdetailLabelTv'");
        // Both row containers are bound so the activity can attach throttled click streams to
        // them.
        target.mToOrderDetailRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.to_order_detail_rl, "field 'mToOrderDetailRl'"), R.id.to_order_detail_rl, "field 'mToOrderDetailRl'");
        target.mToCustomerDetailRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.to_customer_detail_rl, "field 'mToCustomerDetailRl'"), R.id.to_customer_detail_rl, "field 'mToCustomerDetailRl'");
    }

    /**
     * Clears every bound field, in the same set as bind.
     */
    @Override
    public void unbind(T target) {
        target.mAchievementTv = null;
        target.mStatusTv = null;
        target.mCustomerNameTv = null;
        target.mGoodsRv = null;
        target.mShopNameTv = null;
        target.mToOrderdetailLabelTv = null;
        target.mToOrderDetailRl = null;
        target.mToCustomerDetailRl = null;
    }
}
