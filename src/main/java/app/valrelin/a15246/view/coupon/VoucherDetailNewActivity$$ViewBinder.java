/*
 * Copies seventeen views from the activity's layout into the matching fields of a
 * VoucherDetailNewActivity, and later clears those same fields. bind looks up each view by its
 * resource id through the Finder, requires it to exist, and casts it to the field's declared type.
 * unbind sets every one of those fields back to null. bind can only succeed once the layout holds
 * these ids. unbind lets the activity drop its references to the views.
 */
package app.valrelin.a15246.view.coupon;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * The binder is generic over T, so it can also bind subclasses of the activity. It assigns the
 * fields directly, so they must not be private.
 */
public class VoucherDetailNewActivity$$ViewBinder<T extends VoucherDetailNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with a message naming the field when the id is absent from
        // source. castView then converts the view to the field's type and uses the same text if
        // that fails. A layout view of the wrong type therefore fails here, not later when the
        // field is used.
        target.mVoucherExplain = finder.castView((View) finder.findRequiredView(source, R.id.voucher_explain, "field 'mVoucherExplain'"), R.id.voucher_explain, "field 'mVoucherExplain'");
        target.mCouponValueTv = finder.castView((View) finder.findRequiredView(source, R.id.coupon_value, "field 'mCouponValueTv'"), R.id.coupon_value, "field 'mCouponValueTv'");
        target.mHeadImageIv = finder.castView((View) finder.findRequiredView(source, R.id.head_image_iv, "field 'mHeadImageIv'"), R.id.head_image_iv, "field 'mHeadImageIv'");
        target.mUseCouponTerminalTipsTv = finder.castView((View) finder.findRequiredView(source, R.id.useCouponTerminalTips, "field 'mUseCouponTerminalTipsTv'"), R.id.useCouponTerminalTips, "field 'mUseCouponTerminalTipsTv'");
        target.mLimitTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.limit_time, "field 'mLimitTimeTv'"), R.id.limit_time, "field 'mLimitTimeTv'");
        target.mCouponFromTv = finder.castView((View) finder.findRequiredView(source, R.id.coupon_from, "field 'mCouponFromTv'"), R.id.coupon_from, "field 'mCouponFromTv'");
        target.mLimitRangeTv = finder.castView((View) finder.findRequiredView(source, R.id.limit_range, "field 'mLimitRangeTv'"), R.id.limit_range, "field 'mLimitRangeTv'");
        target.mDistanceTv = finder.castView((View) finder.findRequiredView(source, R.id.distance_tv, "field 'mDistanceTv'"), R.id.distance_tv, "field 'mDistanceTv'");
        // The ids ramark_tv and ramark_label must match the layout exactly. Renaming one side
        // without the other breaks this required lookup.
        target.mRemarkTv = finder.castView((View) finder.findRequiredView(source, R.id.ramark_tv, "field 'mRemarkTv'"), R.id.ramark_tv, "field 'mRemarkTv'");
        target.mRemarkLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.ramark_label, "field 'mRemarkLabelTv'"), R.id.ramark_label, "field 'mRemarkLabelTv'");
        target.mReceiveInfoRl = finder.castView((View) finder.findRequiredView(source, R.id.receive_info_rl, "field 'mReceiveInfoRl'"), R.id.receive_info_rl, "field 'mReceiveInfoRl'");
        target.mReceiveInfoTv = finder.castView((View) finder.findRequiredView(source, R.id.receive_info, "field 'mReceiveInfoTv'"), R.id.receive_info, "field 'mReceiveInfoTv'");
        target.mLimitRangeRightArrowIv = finder.castView((View) finder.findRequiredView(source, R.id.limit_range_right_arrow_iv, "field 'mLimitRangeRightArrowIv'"), R.id.limit_range_right_arrow_iv, "field 'mLimitRangeRightArrowIv'");
        target.mCanUserDepositTipsTv = finder.castView((View) finder.findRequiredView(source, R.id.can_use_deposit_tips_tv, "field 'mCanUserDepositTipsTv'"), R.id.can_use_deposit_tips_tv, "field 'mCanUserDepositTipsTv'");
        target.mCouponLimitTipsTv = finder.castView((View) finder.findRequiredView(source, R.id.coupon_limit_tips_tv, "field 'mCouponLimitTipsTv'"), R.id.coupon_limit_tips_tv, "field 'mCouponLimitTipsTv'");
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the set of fields that bind fills. A field added to one method
        // needs a matching line in the other, or that view stays referenced after unbind.
        target.mVoucherExplain = null;
        target.mCouponValueTv = null;
        target.mHeadImageIv = null;
        target.mUseCouponTerminalTipsTv = null;
        target.mLimitTimeTv = null;
        target.mCouponFromTv = null;
        target.mLimitRangeTv = null;
        target.mDistanceTv = null;
        target.mRemarkTv = null;
        target.mRemarkLabelTv = null;
        target.mReceiveInfoRl = null;
        target.mReceiveInfoTv = null;
        target.mLimitRangeRightArrowIv = null;
        target.mCanUserDepositTipsTv = null;
        target.mCouponLimitTipsTv = null;
        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
