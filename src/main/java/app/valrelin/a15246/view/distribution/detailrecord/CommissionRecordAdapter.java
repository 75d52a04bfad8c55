/*
 * Binds each commission record to a list row, filling the icon, the type name in square brackets,
 * the creation time, the summary and the amount. The library calls convert for each bound row,
 * which passes the work to convertItem. The icon comes from a fixed table chosen by the record's
 * numeric type, and the amount's colour depends on its sign.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.number.NumberUtils;

public class CommissionRecordAdapter extends BaseQuickAdapter<DetailRecordBean.CommissionItem, BaseViewHolder> {

    // indexed by the numeric commission type; out-of-range types use the first icon
    private static final int[] commissionIcons = new int[]{
            R.drawable.ic_self_purchase,
            R.drawable.ic_sales_volume,
            R.drawable.ic_ext,
            R.drawable.ic_invite_new_keeper,
            R.drawable.ic_administration,
            R.drawable.ic_invite_new_member
    };

    CommissionRecordAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailRecordBean.CommissionItem item) {
        convertItem(helper, item);
    }

    /**
     * Chains the setters on one holder. The amount string is shown as given, and only its first
     * character picks the colour: "-12.00" uses the green price colour, while "12.00" uses the
     * selected-filter text colour. The amount must not be null, because startsWith is called on it
     * directly.
     */
    protected void convertItem(BaseViewHolder helper, DetailRecordBean.CommissionItem item) {
        helper.setImageDrawable(R.id.item_commission_icon_iv, getCommissionIcon(item.getCommissionType()))
                .setText(R.id.item_commission_type_tv, String.format("[%s]", item.getCommissionTypeName()))
                .setText(R.id.item_commission_time_tv, item.getCreateDate())
                .setText(R.id.item_commission_introduction, item.getSummary())
                .setText(R.id.item_commission_income_tv, item.getCommission())
                .setTextColor(R.id.item_commission_income_tv, ContextCompat.getColor(mContext, item.getCommission().startsWith("-") ? R.color.color_green_price : R.color.color_detail_record_filter_txt_selected));
    }

    /**
     * TextUtils.isEmpty sends a null or empty type straight to index 0. Any other string is
     * converted with NumberUtils.toInt(-1, type) and used only when the result lies from 0 to 5.
     * So "2" picks the third drawable, while "7" or "-1" fall back to index 0.
     */
    private Drawable getCommissionIcon(String type) {
        int index = !TextUtils.isEmpty(type)
                && NumberUtils.toInt(-1, type) >= 0
                && NumberUtils.toInt(-1, type) < commissionIcons.length ? NumberUtils.toInt(type) : 0;

        return ContextCompat.getDrawable(mContext, commissionIcons[index]);
    }
}
