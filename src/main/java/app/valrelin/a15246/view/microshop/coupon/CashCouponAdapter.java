/*
 * Binds each cash coupon to a list row. The coupon type picks the row background and the
 * type-badge background. The row then shows the name with its remaining count, the amount with a
 * resized currency sign, an optional subtitle and title, the terminal, validity and sending tips,
 * and a check icon that follows the item's checked flag. The check icon is a child click target,
 * so selection is handled by whoever listens on the adapter. The validity line falls back to a
 * start ~ end range from formatValidPeriod when the item has no effective-time tip.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.SpannableStringBuilder;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 现金券适配器
 */
public class CashCouponAdapter extends BaseQuickAdapter<CashCouponBean, BaseViewHolder> {

    /**
     * Used only to convert 15dp to pixels for the currency sign's text size.
     */
    private Context context;

    public CashCouponAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponBean item) {
        convertCashCoupon(helper, item);
    }


    protected void convertCashCoupon(BaseViewHolder helper, CashCouponBean item) {
        // Only types 1 and 3 set backgrounds; any other type sets none here, so the row keeps
        // whatever its view already shows.
        if (item.getCouponType() == 1) {
            helper.setBackgroundRes(R.id.coupon_bg, R.drawable.ic_quan1);
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.bg_coupon_daijin_num);
        } else if (item.getCouponType() == 3) {
            helper.setBackgroundRes(R.id.coupon_bg, R.drawable.ic_quan2);
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.bg_coupon_youhui_num);
        }
        // Badge text is the coupon name, a space, the remaining count and a counter character; a
        // remaining count of 5 gives the name, " 5" and that character.
        helper.setText(R.id.coupon_type, new StringBuilder().append(item.getCouponName()).append(" ").append(item.getRemainNum()).append("张"));

        String value = "¥ " + item.getCouponValue();
        // The span covers range 0 to 1 of value, which is just the leading currency sign, so only
        // that sign gets the 15dp size.
        helper.setText(R.id.coupon_value, SpannableUtils.setSizeSpan(new SpannableStringBuilder(value), DisplayUtils.dpToPx(context, 15.0F), 0, 1));
        // Subtitle and title rows are shown only when their text is non-empty, and are hidden
        // otherwise so a recycled row does not keep a previous item's text.
        if (!StringUtils.isEmpty(item.getSubTitle())) {
            helper.setVisible(R.id.sell_point_tips, true);
            helper.setText(R.id.sell_point_tips, item.getSubTitle());
        } else {
            helper.setVisible(R.id.sell_point_tips, false);
        }
        if (!StringUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.use_enter, true);
            helper.setText(R.id.use_enter, item.getTitle());
        } else {
            helper.setVisible(R.id.use_enter, false);
        }
        helper.setText(R.id.useCouponTerminalTips, "· " + item.getUseCouponTerminalTips());
        // An effective-time tip from the item takes priority; only when it is empty is the start ~
        // end range computed, and that range may itself be empty.
        if (StringUtils.isEmpty(item.getEffectiveTimeTips())) {
            helper.setText(R.id.use_date, "· " + formatValidPeriod(item));
        } else {
            helper.setText(R.id.use_date, "· " + item.getEffectiveTimeTips());
        }
        helper.setText(R.id.give_out, "· " + item.getEnabledSendTimeTips());
        // The icon follows the item's checked flag on every bind, so changing the flag and
        // notifying the row updates it.
        if (item.isCheck()) {
            helper.setImageResource(R.id.check_img, R.drawable.ic_quan_xz2);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.ic_quan_xz1);
        }
        // Clicks on the check icon go to the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.check_img);
    }

    /**
     * Returns "" unless both start and end are non-empty. Each value longer than 10 characters is
     * cut to its first 10, so a 19-character timestamp keeps only its first 10 characters, and the
     * result reads start ~ end.
     */
    private String formatValidPeriod(CashCouponBean data) {
        String formattedValidPeriod = "";
        String startTime = data.getStartTime();
        String endTime = data.getEndTime();
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            if (startTime.length() > 10) {
                startTime = startTime.substring(0, 10);
            }

            if (endTime.length() > 10) {
                endTime = endTime.substring(0, 10);
            }

            formattedValidPeriod = startTime + " ~ " + endTime;
        }
        return formattedValidPeriod;
    }
}
