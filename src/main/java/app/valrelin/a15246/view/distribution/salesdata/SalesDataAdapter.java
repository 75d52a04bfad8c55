/*
 * Renders one sales row for each DistributionSalesBean: a logo image with a default placeholder,
 * the title, the date and the amount label, with the label's color chosen by its sign.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.distribution.DistributionSalesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesDataAdapter extends BaseQuickAdapter<DistributionSalesBean, BaseViewHolder> {
    public SalesDataAdapter() {
        // Starts with an empty list so addData works before any setNewData call.
        super(R.layout.item_distribution_sales_data_list, new ArrayList<>());
    }

    @Override
    public void setNewData(@Nullable List<DistributionSalesBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionSalesBean bean) {
        ImageLoaderManager.getInstance().displayImage(bean.getLogoUrl(), R.drawable.img_default_guider, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_tips, bean.getTitle())
                .setText(R.id.tv_date, bean.getDate())
                .setText(R.id.tv_reward, bean.getAmountLabel());
        // A label starting with "+", such as "+12.50", gets the selected color, and any other
        // non-empty label, such as "-3.00", gets the green price color. An empty or null label
        // leaves the color unchanged, so a recycled row keeps the color of the row it showed last.
        if (!StringUtils.isEmpty(bean.getAmountLabel())) {
            if (bean.getAmountLabel().startsWith("+")) {
                helper.setTextColor(R.id.tv_reward, mContext.getResources().getColor(R.color.color_detail_record_filter_txt_selected));
            } else {
                helper.setTextColor(R.id.tv_reward, mContext.getResources().getColor(R.color.color_green_price));
            }
        }
    }
}
