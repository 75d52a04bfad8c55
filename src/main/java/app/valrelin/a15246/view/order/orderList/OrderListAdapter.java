/*
 * Binds one OrderBean to an item_order row. convert hands each row to bindOrderItem, which sets
 * name, badge and status, then shows no goods block, a single-goods block or a two-picture block,
 * and finally sets trade badge, amount, date and commission. The orderType fixed at construction
 * switches the quantity, amount and date sources and hides commission for 8 and 9. Money is
 * printed through one shared two-decimal format.
 */
package app.valrelin.a15246.view.order.orderList;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.time.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    private int orderType;
    /**
     * Pattern 0.00 always gives two decimals, e.g. 12.5 prints as 12.50 and 3 as 3.00.
     */
    private DecimalFormat priceFormat;

    @Override
    protected void convert(BaseViewHolder helper, OrderBean orderBean) {
        bindOrderItem(helper, orderBean);
    }

    public OrderListAdapter(@Nullable List<OrderBean> data, int orderType) {
        super(R.layout.item_order, data);
        this.priceFormat = new java.text.DecimalFormat("0.00");
        this.orderType = orderType;
    }

    protected void bindOrderItem(BaseViewHolder holder, OrderBean orderBean) {

        holder.setText(R.id.name_tv, orderBean.getCustomerName());
        // In this adapter library, setGone(id, true) shows the view, so the badge is visible only
        // when the label is non-empty.
        holder.setGone(R.id.black_vip_iv, !StringUtils.isEmpty(orderBean.getSvipLabel()));
        holder.setText(R.id.status_tv, orderBean.getStatus());

        //商品列表
        OrderGoodsBean[] goodsList = orderBean.getItemList();
        // A null or empty item list hides both goods blocks, leaving only the header and summary
        // lines.
        if (goodsList == null || goodsList.length == 0) {

            holder.setGone(R.id.single_goods_cl, false);
            holder.setGone(R.id.more_goods_cl, false);
        } else if (goodsList.length == 1) {

            holder.setGone(R.id.single_goods_cl, true);
            holder.setGone(R.id.more_goods_cl, false);

            ImageView goodsPic = holder.getView(R.id.goods_pic_iv);
            ImageLoaderManager.getInstance().displayImage(goodsList[0].getPicPath(), R.drawable.list_loading_goods, goodsPic);
            holder.setText(R.id.goods_title_tv, goodsList[0].getTitle());

            TextView goodsPriceTv = holder.getView(R.id.goods_price_tv);
            TextView skuTv = holder.getView(R.id.sku_tv);
            // Integral orders hide price and SKU and show the integration label instead.
            if (orderBean.isIntegralOrder()) {

                goodsPriceTv.setVisibility(View.GONE);
                skuTv.setVisibility(View.GONE);
                holder.setGone(R.id.integration_tv, true);
            } else {

                goodsPriceTv.setVisibility(View.VISIBLE);
                skuTv.setVisibility(View.VISIBLE);
                // Price and quantity share one view on two lines, e.g. price 9.9 and num 2 give
                // ¥9.90 then × 2; type 8 shows the return count instead.
                goodsPriceTv.setText(String.format("¥%s\n× %d", priceFormat.format(goodsList[0].getProductPrice()), orderType == 8 ? goodsList[0].getReturnNum() : goodsList[0].getNum()));
                StringUtils.setText(skuTv, goodsList[0].getProductSKU());
                holder.setGone(R.id.integration_tv, false);
            }
        } else {

            holder.setGone(R.id.single_goods_cl, false);
            holder.setGone(R.id.more_goods_cl, true);

            ImageView first = holder.getView(R.id.first_goods_pic_iv);
            ImageView second = holder.getView(R.id.second_goods_pic_iv);
            ImageLoaderManager.getInstance().displayImage(goodsList[0].getPicPath(), R.drawable.list_loading_goods, first);
            ImageLoaderManager.getInstance().displayImage(goodsList[1].getPicPath(), R.drawable.list_loading_goods, second);
            // Only the first two pictures are drawn; more_iv appears when there are three or more
            // items.
            holder.setVisible(R.id.more_iv, goodsList.length > 2);
        }

        //跨境、海外标识
        ImageView tradeTypeIv = holder.getView(R.id.trade_type_iv);
        // Types 3 and 4 share one badge, 2 gets another, and any other value hides the view, so a
        // recycled row never keeps an old badge.
        if (orderBean.getItemTradeType() == 3 || orderBean.getItemTradeType() == 4) {

            tradeTypeIv.setVisibility(View.VISIBLE);
            tradeTypeIv.setImageResource(R.drawable.ic_haiwaizhiyou);
        } else if (orderBean.getItemTradeType() == 2) {

            tradeTypeIv.setVisibility(View.VISIBLE);
            tradeTypeIv.setImageResource(R.drawable.ic_kuajingbaoshui);
        } else {

            tradeTypeIv.setVisibility(View.GONE);
        }

        TextView totalPriceTv = holder.getView(R.id.total_price_tv);
        // Types 8 and 9 show a refund amount from different fields; other types show count and
        // payment, e.g. 3 items and 120 give 共 3 件商品，订单金额：¥120.00.
        if (orderType == 8) {

            totalPriceTv.setText(String.format("退款金额：¥%s", priceFormat.format(orderBean.getBackMoney())));
        } else if (orderType == 9) {

            totalPriceTv.setText(String.format("退款金额：¥%s", priceFormat.format(orderBean.getRefundMoney())));
        } else {

            totalPriceTv.setText(String.format("共 %d 件商品，订单金额：¥%s", orderBean.getTotalItemNum(), priceFormat.format(orderBean.getPayment())));
        }

        TextView dateTv = holder.getView(R.id.date_tv);
        // Types 8 and 9 date the row by apply time, others by creation date; an empty value hides
        // the date view.
        String createDate = (orderType == 8 || orderType == 9) ? orderBean.getApplyTime() : orderBean.getCreateDate();
        if (StringUtils.isEmpty(createDate)) {

            dateTv.setVisibility(View.GONE);
        } else {

            dateTv.setVisibility(View.VISIBLE);
            dateTv.setText(DateUtils.formatDate(createDate));
        }

        boolean showCommission = true;
        // Commission shows only when either commission is positive, the type is neither 8 nor 9,
        // and the status text is not 待付款.
        if (!(orderBean.getServerCommission() > 0 || orderBean.getSpreadCommission() > 0)
                || orderType == 8 || orderType == 9 || "待付款".equals(orderBean.getStatus())) {

            showCommission = false;
        }

        View dividerV = holder.getView(R.id.commission_divider_v);
        TextView commissionTv = holder.getView(R.id.commission_tv);
        if (showCommission) {

            dividerV.setVisibility(View.VISIBLE);
            commissionTv.setVisibility(View.VISIBLE);

            // Both commissions are summed, e.g. 1.2 and 0.35 give 佣金：¥1.55, with only the amount
            // part coloured main_color.
            double commission = orderBean.getServerCommission() + orderBean.getSpreadCommission();

            CharSequence ssbCommissionAmount = new SpanUtils()
                    .append("佣金：")
                    .append("¥" + priceFormat.format(commission))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.main_color))
                    .create();
            commissionTv.setText(ssbCommissionAmount);
        } else {

            dividerV.setVisibility(View.GONE);
            commissionTv.setVisibility(View.GONE);
        }
    }
}
