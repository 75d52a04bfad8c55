/*
 * Fills each row of a guider's customer order list from an `OrderBean`. A row shows the order
 * number, the creation time, and a goods area that switches between a one-item layout and a
 * two-picture layout. It also shows the status, a trade-type badge and the total line. Rows are
 * reused by the adapter, so every branch below sets the visibility of each view it controls
 * instead of relying on its previous state.
 */
package app.valrelin.view.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description  : 导购客户销售订单列表适配器
 */

public class CustomerOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Always prints two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    public CustomerOrderAdapter() {
        // `BaseQuickAdapter` inflates this layout for each row and then calls `convert`.
        super(R.layout.item_customers_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        bindOrder(helper, item);
    }

    /**
     * Protected, so a subclass can override or extend the binding while `convert` still routes
     * through it.
     */
    protected void bindOrder(BaseViewHolder helper, OrderBean order) {
        TextView mCustomersOrderTv = (TextView) helper.getView(R.id.customers_order_name_tv);
        mCustomersOrderTv.setText("订单号：" + order.getTaobaoTradeId());
        TextView customersOrderDateTv = (TextView) helper.getView(R.id.customers_order_date_tv);
        // The formatted string is expected to be a date and a time separated by a space. It is
        // parsed back with the same pattern to compare it with the start of today.
        String orderDateStr = StringUtils.formatDateTime(order.getCreateDate());
        // A string that fails to parse, or has no space, ends in the catch block, which leaves the
        // date view's text as it was.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date orderDate = simpleDateFormat.parse(orderDateStr);
            long time = orderDate.getTime();
            // Moves the current local time back to midnight, to the second, to mark where today
            // begins.
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.set(Calendar.DAY_OF_MONTH, nowCalendar.get(Calendar.DAY_OF_MONTH));
            nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
            nowCalendar.set(Calendar.MINUTE, 0);
            nowCalendar.set(Calendar.SECOND, 0);
            // An order created after midnight shows only its time part. Any earlier order shows
            // only its date part.
            if (time > nowCalendar.getTimeInMillis()) {
                customersOrderDateTv.setText(orderDateStr.split(" ")[1]);
            } else {
                customersOrderDateTv.setText(orderDateStr.split(" ")[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        RelativeLayout singleGoodsRl = helper.getView(R.id.customers_order_single_goods_rl);
        LinearLayout moreGoodsLl = helper.getView(R.id.customers_order_more_goods_ll);
        OrderGoodsBean[] itemList = order.getItemList();
        // A null or empty item list hides both goods layouts, as the else branch below does.
        if (itemList != null && itemList.length > 0) {
            if (itemList.length == 1) {
                singleGoodsRl.setVisibility(View.VISIBLE);
                moreGoodsLl.setVisibility(View.GONE);
                TextView singleTitleTv = helper.getView(R.id.customers_order_title_tv);
                singleTitleTv.setText(itemList[0].getTitle());
                TextView skuTv = helper.getView(R.id.customers_order_sku_tv);
                skuTv.setText(itemList[0].getProductSKU());
                TextView integrationTv = helper.getView(R.id.customers_order_integration_tv);
                TextView priceTv = helper.getView(R.id.customers_order_price_tv);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) integrationTv.getLayoutParams();
                // 10dp converted to pixels for the screen's density, used as the bottom margin of
                // the points view.
                int bottomMargin = DisplayUtils.dpToPx(mContext, 10.0F);
                // For points orders the SKU and price are hidden and the points view gets
                // wrap-content height. Other orders keep the points view INVISIBLE with zero
                // height and margin, so it takes no vertical space.
                if (order.isIntegralOrder()) {//积分订单
                    skuTv.setVisibility(View.GONE);
                    priceTv.setVisibility(View.GONE);
                    integrationTv.setVisibility(View.VISIBLE);
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.bottomMargin = bottomMargin;
                } else {
                    skuTv.setVisibility(View.VISIBLE);
                    priceTv.setVisibility(View.VISIBLE);
                    integrationTv.setVisibility(View.INVISIBLE);
                    layoutParams.height = 0;
                    layoutParams.bottomMargin = 0;
                    // For a price of 12.5 and a quantity of 2 this prints "¥12.50", a line break,
                    // then "× 2".
                    priceTv.setText(String.format("¥%s\n× %d", priceFormat.format(itemList[0].getProductPrice()), itemList[0].getNum()));
                }
                ImageView imageView = helper.getView(R.id.customers_order_single_iv);
                ImageLoaderManager.getInstance().displayImage(itemList[0].getPicPath(), R.drawable.list_loading_goods, imageView);
            } else if (itemList.length >= 2) {
                moreGoodsLl.setVisibility(View.VISIBLE);
                singleGoodsRl.setVisibility(View.GONE);
                ImageView firstPicIv = helper.getView(R.id.customers_order_first_pic_iv);
                ImageView secondPicIv = helper.getView(R.id.customers_order_second_pic_iv);
                ImageLoaderManager.getInstance().displayImage(itemList[0].getPicPath(), R.drawable.list_loading_goods, firstPicIv);
                ImageLoaderManager.getInstance().displayImage(itemList[1].getPicPath(), R.drawable.list_loading_goods, secondPicIv);
            }
            View ellipsizeLl = helper.getView(R.id.customers_order_ellipsize_ll);
            // One or two items leave the ellipsis INVISIBLE, so it keeps its space. Three or more
            // make it visible.
            if (itemList.length <= 2) {
                ellipsizeLl.setVisibility(View.INVISIBLE);
            } else {
                ellipsizeLl.setVisibility(View.VISIBLE);
            }
        } else {
            singleGoodsRl.setVisibility(View.GONE);
            moreGoodsLl.setVisibility(View.GONE);
        }
        TextView statueTv = helper.getView(R.id.customers_order_statue_tv);
        statueTv.setText(order.getStatus());
        ImageView tradeTypeIv = helper.getView(R.id.customers_order_trade_type_iv);
        // Trade types 3 and 4 share one badge and type 2 gets another. Any other value hides the
        // badge.
        if (order.getItemTradeType() == 3 || order.getItemTradeType() == 4) {
            // 海外直邮
            tradeTypeIv.setVisibility(View.VISIBLE);
            tradeTypeIv.setImageResource(R.drawable.ic_haiwaizhiyou);
        } else if (order.getItemTradeType() == 2) {
            // 跨境报税
            tradeTypeIv.setVisibility(View.VISIBLE);
            tradeTypeIv.setImageResource(R.drawable.ic_kuajingbaoshui);
        } else {
            tradeTypeIv.setVisibility(View.GONE);
        }

        TextView allPriceTv = helper.getView(R.id.customers_order_all_price_tv);
        // For 3 items and a payment of 99 this prints "共 3 件商品，订单金额：¥99.00".
        allPriceTv.setText(String.format("共 %d 件商品，订单金额：¥%s", order.getTotalItemNum(), priceFormat.format(order.getPayment())));
    }
}
