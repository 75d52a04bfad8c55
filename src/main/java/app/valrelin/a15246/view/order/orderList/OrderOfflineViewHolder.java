/*
 * Fills the three kinds of store order rows: a header with customer name, VIP badge and date, a
 * goods row for the first goods entry of the bean, and a footer with the amount and commission.
 * The MultiItemBinder methods take untyped data and cast it to OrderOffLineBean before calling the
 * typed bind methods, so passing any other type throws ClassCastException. Each holder keeps its
 * own DecimalFormat for prices.
 */
package app.valrelin.a15246.view.order.orderList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;
import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.array.ArrayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.multiitem.MultiItemBinder;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;

public class OrderOfflineViewHolder extends BaseViewHolder implements MultiItemBinder {
    /**
     * The pattern always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    public OrderOfflineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindHeadData(Object data) {
        bindHead((OrderOffLineBean) data);
    }

    @Override
    public void bindCenterData(Object data) {
        bindCenter((OrderOffLineBean) data);
    }

    @Override
    public void bindFootData(Object data) {
        bindFoot((OrderOffLineBean) data);
    }

    public void bindHead(OrderOffLineBean item) {
        TextView store_tv = getView(R.id.store_tv);
        // The name is shown only when a customer id is present; a row with an empty id gets the
        // fixed guest text even if a name is set.
        if (!StringUtils.isEmpty(item.getCustomerId())) {
            StringUtils.setText(store_tv, item.getCustomerName());
        } else {
            store_tv.setText("游客");
        }
        // BaseViewHolder.setGone shows the view when the flag is true, so the badge appears only
        // when an SVIP label is present.
        setGone(R.id.black_vip_iv, !StringUtils.isEmpty(item.getSvipLabel()));
        TextView date_tv = getView(R.id.date_tv);
        String date = item.getTime();
        if (!StringUtils.isEmpty(date)) {
            // A value with exactly one space, like "A B", shows only "A"; a value with no space or
            // with several spaces is shown whole.
            String[] ddArr = date.split(" ");
            if (ddArr != null && ddArr.length == 2) {
                date_tv.setText(ddArr[0]);
            } else {
                date_tv.setText(date);
            }
        } else {
            // Clearing the text keeps a recycled view from showing the previous order's date.
            date_tv.setText("");
        }
    }

    public void bindCenter(OrderOffLineBean item) {
        // Reads only index 0, so a goods row bean must carry at least one entry; an empty array
        // throws here.
        OrderGoodsBean goods = item.getItemList()[0];
        ImageView goodsImgIv = (ImageView) getView(R.id.goods_pic_iv);
        ImageLoaderManager.getInstance().displayImage(goods.getPicPath(), R.drawable.list_loading_goods2, goodsImgIv);
        setText(R.id.goods_title_tv, goods.getTitle());
        setText(R.id.goods_sku_tv, goods.getProductSKU());
        // A price of 8.5 renders as "¥8.50"; a quantity of 2 renders as "x2".
        setText(R.id.goods_price_tv, String.format("¥%s", priceFormat.format(goods.getProductPrice())));
        setText(R.id.goods_num_tv, String.format("x%s", goods.getItemNum()));
    }

    public void bindFoot(OrderOffLineBean item) {
        TextView price_tv = getView(R.id.total_price_tv);
        TextView pos_price_tv = getView(R.id.pos_price_tv);
        ImageView arrow_iv = getView(R.id.arrow_iv);
        // With goods present, the bold main-colour consumption amount and the arrow are shown;
        // with none, the arrow is gone, price_tv keeps its space as INVISIBLE, and the plain order
        // amount goes into pos_price_tv.
        if (ArrayUtils.isNotEmpty(item.getItemList())) {
            price_tv.setVisibility(View.VISIBLE);
            arrow_iv.setVisibility(View.VISIBLE);
            pos_price_tv.setVisibility(View.GONE);
            price_tv.setText(new SpanUtils().append((CharSequence) "消费金额：").
                    append((CharSequence) ("¥" + item.getConsumpMoney())).
                    setForegroundColor(ResourceUtils.getColor(R.color.main_color)).
                    setBold().create());
        } else {
            price_tv.setVisibility(View.INVISIBLE);
            arrow_iv.setVisibility(View.GONE);
            pos_price_tv.setVisibility(View.VISIBLE);
            pos_price_tv.setText(String.format("订单金额：¥%s", item.getConsumpMoney()));
        }
        // Commission is the sum of service and spread commission, e.g. 1.2 + 0.3 = 1.5 shown as
        // "¥1.50"; the divider and label appear only when the sum is above zero, though the text
        // is set either way.
        double serverMoney = item.getServerCommission();
        double spreaderMoney = item.getSpreadCommission();
        double commission = serverMoney + spreaderMoney;
        setGone(R.id.commission_divider_v,commission>0);
        setGone(R.id.commission_tv,commission>0);
        ((TextView)getView(R.id.commission_tv)).setText(new SpanUtils().append((CharSequence) "佣金：").
                append((CharSequence) ("¥" + priceFormat.format(commission))).
                setForegroundColor(ResourceUtils.getColor(R.color.main_color)).
                create());

    }


}
