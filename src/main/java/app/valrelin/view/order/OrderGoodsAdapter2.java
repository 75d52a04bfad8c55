/*
 * List adapter that binds an array of OrderGoodsBean to item_order_goodsinfo rows: picture, title,
 * SKU, discount tag, pre-sale notice, and either a points value or cash prices with a quantity.
 * Callers set the goods and the display options through setters, then the list drives getCount and
 * getView. The options are adapter-wide fields, so each one applies to every row alike. A null
 * goods array counts as zero rows.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.adapter.BaseListAdapter;

import java.text.DecimalFormat;

public class OrderGoodsAdapter2 extends BaseListAdapter {
    private Context context;
    /**
     * May be null until set; setGoods only assigns the field and makes no notify call of its own.
     */
    private OrderGoodsBean[] goods;
    /**
     * When above zero, every row shows this one points value in place of prices and quantity; it
     * is not read from each item.
     */
    private int integralPoints;
    /**
     * Chooses getReturnNum over getNum for the quantity text of every row.
     */
    private boolean returnMode = false;
    /**
     * Parsed with Color.parseColor on each bind, so it must be a valid color string such as
     * "#fafafa", or that call throws IllegalArgumentException.
     */
    private String backgroundColor = "#fafafa";
    /**
     * Always two decimals: 12.5 is shown as "12.50" and 3 as "3.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    private boolean preSale = false;

    public OrderGoodsAdapter2(Context context) {
        super(context);
        this.context = context;
    }


    public OrderGoodsAdapter2(Context context, OrderGoodsBean[] goods) {
        super(context);
        this.context = context;
        this.goods = goods;
    }

    public void setIntegralPoints(int points) {
        this.integralPoints = points;
    }

    public void setBackgroundColor(String hexColor) {
        this.backgroundColor = hexColor;
    }

    public void setGoods(OrderGoodsBean[] goods) {
        this.goods = goods;
    }

    public void setReturnMode(boolean returnMode) {
        this.returnMode = returnMode;
    }

    public void setPreSale(boolean preSale) {
        this.preSale = preSale;
    }

    @Override
    public int getCount() {
        return goods == null ? 0 : goods.length;
    }

    @Override
    public Object getItem(int position) {
        return getGoods(position);
    }

    public OrderGoodsBean getGoods(int position) {
        // No bounds or null check: goods must be set and position in range.
        return this.goods[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderGoodsBean goodsBean = getGoods(position);
        if (convertView == null) {
            // Rows are reused through convertView and inflated only when none is offered;
            // inflating with a null parent means the root's layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_goodsinfo, null);
        }
        // Reapplied on every bind because a recycled row keeps the color it last had.
        convertView.setBackgroundColor(Color.parseColor(backgroundColor));

        ImageView image_goods = ViewHolder.get(convertView, R.id.order_goods_info_iv);
        String imageUrl = ImageUrlUtils.getImageUrl(getContext(),goodsBean.getPicPath(), 300);

        ImageLoaderManager.getInstance().displayImage(imageUrl, R.drawable.list_loading_goods, image_goods);
        TextView goodsTitleTv = ViewHolder.get(convertView, R.id.order_goods_info_title_tv);
        StringUtils.setText(goodsTitleTv, goodsBean.getTitle());
        TextView order_goods_info_sku = ViewHolder.get(convertView, R.id.order_goods_info_sku_tv);
        StringUtils.setText(order_goods_info_sku, goodsBean.getProductSKU());

        TextView order_goods_info_price = ViewHolder.get(convertView, R.id.order_goods_info_price_tv);
        TextView order_goods_info_original = ViewHolder.get(convertView, R.id.order_goods_info_original_tv);
        TextView order_goods_info_integrate = ViewHolder.get(convertView, R.id.order_goods_info_integrate_tv);
        TextView order_goods_info_num_tv = ViewHolder.get(convertView, R.id.order_goods_info_num_tv);


        TextView memberNoticeTv = ViewHolder.get(convertView, R.id.item_order_detail_goods_member_notice_tv);
        // Each optional view gets its visibility set in both branches, so a recycled row never
        // keeps a tag or notice from the item it showed before.
        if (StringUtils.isEmpty(goodsBean.getDiscountTag())) {
            memberNoticeTv.setVisibility(View.GONE);
        } else {
            memberNoticeTv.setVisibility(View.VISIBLE);
            memberNoticeTv.setText(goodsBean.getDiscountTag());
        }

        TextView tv_pre_sale_notice = ViewHolder.get(convertView, R.id.item_order_detail_goods_persale_notice_tv);
        if (preSale) {
            tv_pre_sale_notice.setVisibility(View.VISIBLE);
        } else {
            tv_pre_sale_notice.setVisibility(View.GONE);
        }

        // Points mode hides both prices and the quantity; e.g. integralPoints 500 shows only
        // "500积分".
        if (integralPoints > 0) {
            order_goods_info_price.setVisibility(View.GONE);
            order_goods_info_original.setVisibility(View.GONE);
            order_goods_info_integrate.setVisibility(View.VISIBLE);
            order_goods_info_integrate.setText(integralPoints + "积分");
            order_goods_info_num_tv.setVisibility(View.GONE);

        } else {
            order_goods_info_price.setVisibility(View.VISIBLE);

            order_goods_info_original.setVisibility(View.VISIBLE);
            order_goods_info_integrate.setVisibility(View.GONE);

            order_goods_info_num_tv.setVisibility(View.VISIBLE);
            double productprice = goodsBean.getProductPrice();
            double orginprice = goodsBean.getOriginalPrice();

            String statPrice = "¥" + priceFormat.format(productprice);
            String endPrice = "¥" + priceFormat.format(orginprice);
            // Example: product 80.00 and original 100.00 show ¥80.00 with a struck-through
            // ¥100.00; an original of 80.00 or less shows ¥80.00 alone and hides the original
            // view.
            if (orginprice > productprice) {
                order_goods_info_price.setText(statPrice);
                order_goods_info_original.setText(endPrice);
                // setFlags replaces the paint's flag set with strike-through alone rather than
                // adding it to the existing flags.
                order_goods_info_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                order_goods_info_original.setVisibility(View.VISIBLE);

            } else {
                order_goods_info_price.setText(statPrice);
                order_goods_info_original.setText("");
                order_goods_info_original.setVisibility(View.GONE);
            }

            // The quantity follows returnMode, e.g. an item with num 3 and returnNum 1 shows "×1"
            // in return mode.
            if (!returnMode) {
                order_goods_info_num_tv.setText("×" + goodsBean.getNum());
            } else {
                order_goods_info_num_tv.setText("×" + goodsBean.getReturnNum());
            }
        }

        return convertView;
    }

}
