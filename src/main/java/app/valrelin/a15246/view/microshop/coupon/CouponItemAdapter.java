/*
 * Binds coupon items in the draggable edit list. Each row gets a background and badge by coupon
 * type, a position label, the name, the amount with a resized currency sign, an optional subtitle
 * and title, and the remaining count with its number coloured. Each row registers its move-to-top,
 * move-up and delete controls as child click targets. The first data row hides the move controls.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.SpannableStringBuilder;

import app.valrelin.a15246.R;
import app.valrelin.a15246.adapter.DragSwipeAdapter;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 优惠券
 */

public class CouponItemAdapter extends DragSwipeAdapter<CouponItemBean, BaseViewHolder> {

    /**
     * Used only to convert 15dp to pixels for the currency sign.
     */
    private Context context;

    public CouponItemAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItemBean item) {
        convertCouponItem(helper, item);
    }

    protected void convertCouponItem(BaseViewHolder helper, CouponItemBean item) {
        // The type is converted with NumberUtils.toInt before comparing to 1 and 3; other values
        // set no background.
        if (NumberUtils.toInt(item.getCouponType()) == 1) {
            helper.setBackgroundRes(R.id.coupon_bg, R.drawable.ic_quan3);
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.bg_coupon_daijin_num);
        } else if (NumberUtils.toInt(item.getCouponType()) == 3) {
            helper.setBackgroundRes(R.id.coupon_bg, R.drawable.ic_quan4);
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.bg_coupon_youhui_num);
        }
        // The label is the adapter position plus one, so the row at position 0 reads as coupon 1;
        // it changes whenever rows are reordered and rebound.
        helper.setText(R.id.coupon_position, "券" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.coupon_type, item.getCouponName());
        String value = "¥ " + item.getCouponValue();
        // Range 0 to 1 of value is only the currency sign, which alone gets the 15dp size.
        helper.setText(R.id.coupon_value, SpannableUtils.setSizeSpan(new SpannableStringBuilder(value), DisplayUtils.dpToPx(context, 15.0F), 0, 1));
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
        String remainNum =item.getRemainNum() ;
        // The colour span covers only the count, from 0 to its length; a count of "12" gives "12
        // 张" with just "12" coloured. getRemainNum must not return null, since its length is read.
        helper.setText(R.id.residue_num, SpannableUtils.setColorSpan( remainNum+" 张", "#ff5252", 0, remainNum.length()));
        // These ids are delivered to the adapter's child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.top_tv);
        helper.addOnClickListener(R.id.up_tv);
        helper.addOnClickListener(R.id.delete_tv);
        // Header rows are subtracted, so this matches the first data row. setGone(id, false) hides
        // a view and true shows it, so every other row gets the controls back after recycling.
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
            helper.setGone(R.id.up_tv, false);
            helper.setGone(R.id.up_line, false);
            helper.setGone(R.id.top_tv, false);
            helper.setGone(R.id.top_line, false);
        } else {
            helper.setGone(R.id.up_tv, true);
            helper.setGone(R.id.up_line, true);
            helper.setGone(R.id.top_tv, true);
            helper.setGone(R.id.top_line, true);
        }
    }
}
