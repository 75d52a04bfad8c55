/*
 * Lists commission types in a filter popup and marks one row with the selected text colour and a
 * tick on its right side. The selection is a single row position held in the adapter. Each bind
 * compares the row's layout position with it, and a change of selection rebinds only the old row
 * and the new row.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.support.annotation.NonNull;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommissionTypeAdapter extends BaseQuickAdapter<CommissionTypeBean.CommissionType, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows the tick until another row is chosen.
     */
    private int selectedPosition;

    CommissionTypeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, @NonNull CommissionTypeBean.CommissionType item) {
        convertType(helper, item);
    }

    protected void convertType(BaseViewHolder helper, @NonNull CommissionTypeBean.CommissionType item) {
        TextView tvTitle = helper.getView(R.id.item_my_commission_type_title_tv);
        tvTitle.setText(item.getTypeName());

        if (helper.getLayoutPosition() == selectedPosition) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_detail_record_filter_txt_selected));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_tick), null);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.dark_text_color));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Notifies the old row before the field changes and the new row after it, so both rows are
     * rebound with the right state. Moving from 0 to 3 refreshes rows 0 and 3, and passing the
     * current value does nothing.
     */
    void setSelectedPosition(@IntRange(from = 0) int selectedPosition) {
        if (selectedPosition != this.selectedPosition) {
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = selectedPosition;
            notifyItemChanged(this.selectedPosition);
        }
    }
}
