/*
 * Fills each in-store consumption row from an `OrderOffLineBean` with the shop name, amount,
 * coupon text, receipt number and time. Empty name and receipt fields are cleared explicitly, so a
 * reused row never keeps another order's text.
 */
package app.valrelin.view.order;

import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class ShopExpenditureAdapter extends BaseQuickAdapter<OrderOffLineBean,BaseViewHolder> {
    /**
     * Always prints two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    public ShopExpenditureAdapter() {
        super(R.layout.item_customer_expenditure_record_shop);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderOffLineBean item) {
        bindOffLineOrder(helper, item);
    }

    protected void bindOffLineOrder(BaseViewHolder helper, OrderOffLineBean order) {
        TextView shopNameTv = (TextView) helper.getView(R.id.tv_shop_name);
        TextView salesTv = (TextView) helper.getView(R.id.tv_sales);
        TextView couponTv = (TextView) helper.getView(R.id.tv_coupon);
        TextView ticketNumTv = (TextView) helper.getView(R.id.ticket_num);
        TextView orderDateTimeTv = (TextView) helper.getView(R.id.order_date_time);
        String storeName;
        storeName = order.getStoreName();
        // Names longer than 10 characters become the first 10 plus "...". An empty name clears the
        // shop view's text.
        if (!StringUtils.isEmpty(storeName)) {
            // A 13-character name shows its first 10 characters and then "...". A name of exactly
            // 10 characters is shown unchanged.
            shopNameTv.setText(storeName.length() > 10 ? storeName.substring(0, 10) + "..." : storeName);
        } else {
            shopNameTv.setText("");
        }
        // The amount arrives as a string and goes through NumberUtils.parseDouble before
        // two-decimal formatting.
        salesTv.setText("¥" + priceFormat.format(NumberUtils.parseDouble(order.getConsumpMoney())) );
        // The coupon text is shown exactly as received.
        couponTv.setText(order.getUseCouponInfo());
        // The receipt prefix is added only when a receipt number exists. Otherwise the view is
        // cleared.
        if (!StringUtils.isEmpty(order.getSmallTicket())) {
            ticketNumTv.setText(("小票号：" + order.getSmallTicket()));
        } else {
            ticketNumTv.setText("");
        }
        // The time string is shown as received, with no parsing or reformatting.
        orderDateTimeTv.setText(order.getTime());
    }
}
