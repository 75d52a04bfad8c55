/*
 * List adapter that draws one goods row per OrderGoodsBean: image, title, SKU, discount tag,
 * current price, an optional struck-through original price and a quantity. Callers give the array
 * through the constructor or setGoodsList, and may change the background colour and return mode.
 * getView reads these fields on every bind, so a change shows on the rows drawn next.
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

public class OrderGoodsAdapter extends BaseListAdapter {

    /**
     * Returns the bean itself, so getItem and getGoods give the same object.
     */
    public Object getItem(int position) {
        return getGoods(position);
    }

    public OrderGoodsAdapter(Context context) {
        super(context);

        this.context = context;
    }

    public OrderGoodsAdapter(Context context, OrderGoodsBean[] goodsList) {
        super(context);

        this.context = context;
        this.goodsList = goodsList;
    }

    private Context context;

    public void setIndex(int index) {
        this.index = index;
    }

    private int index;

    /**
     * Passed to Color.parseColor on every row, so it must be a colour string that method accepts,
     * such as "#fafafa" or "#ffffff".
     */
    private String bgColor = "#fafafa";

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    private OrderGoodsBean[] goodsList;

    public void setGoodsList(OrderGoodsBean[] goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * When true, rows show the return quantity instead of the ordered quantity.
     */
    private boolean isReturn = false;

    public void setReturnMode(boolean isReturn) {
        this.isReturn = isReturn;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list.
        return goodsList == null ? 0 : goodsList.length;
    }

    public OrderGoodsBean getGoods(int position) {
        // No bounds check: position must be below getCount.
        return goodsList[position];
    }

    /**
     * Always two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderGoodsBean goods = getGoods(position);

        // Rows are recycled, so every view below has its text and visibility set on each bind;
        // otherwise a reused row would keep the previous goods' state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_goodsinfo, null);
        }

        convertView.setBackgroundColor(Color.parseColor(bgColor));
        ImageView orderGoodsIv = (ImageView) ViewHolder.get(convertView, R.id.order_goods_info_iv);
        String picPath = goods.getPicPath();
        String imageURI = ImageUrlUtils.getImageUrl(getContext(), picPath, 300);
        ImageLoaderManager.getInstance().displayImage(imageURI, R.drawable.list_loading_goods,
                orderGoodsIv);

        StringUtils.setText((TextView) ViewHolder.get(convertView, R.id.order_goods_info_title_tv),
                goods.getTitle());
        StringUtils.setText((TextView) ViewHolder.get(convertView,
                R.id.order_goods_info_sku_tv),
                goods.getProductSKU());

        TextView price = (TextView) ViewHolder.get(convertView, R.id.order_goods_info_price_tv);
        TextView oprice = (TextView) ViewHolder.get(convertView, R.id.order_goods_info_original_tv);
        TextView integrate = (TextView) ViewHolder.get(convertView, R.id.order_goods_info_integrate_tv);
        TextView num = (TextView) ViewHolder.get(convertView, R.id.order_goods_info_num_tv);

        TextView priceNotice = (TextView) ViewHolder.get(convertView, R.id.item_order_detail_goods_member_notice_tv);
        // The discount tag view is hidden when the tag is empty.
        if (StringUtils.isEmpty(goods.getDiscountTag())) {
            priceNotice.setVisibility(View.GONE);
        } else {
            priceNotice.setVisibility(View.VISIBLE);
            priceNotice.setText(goods.getDiscountTag());
        }

        // Visibility defaults are set on each bind; the integral view stays hidden for every row
        // of this adapter.
        price.setVisibility(View.VISIBLE);
        oprice.setVisibility(View.VISIBLE);
        integrate.setVisibility(View.GONE);
        num.setVisibility(View.VISIBLE);

        double priceValue = goods.getProductPrice();
        double oriValue = goods.getOriginalPrice();

        String priceFormatStr = "¥" + priceFormat.format(priceValue);
        String oriFormatStr = "¥" + priceFormat.format(oriValue);

        // The original price is shown, struck through, only when it is higher: a price of 80 with
        // an original of 100 shows "¥80.00" and a struck "¥100.00". An equal or lower original is
        // cleared and hidden.
        if (oriValue > priceValue) {
            price.setText(priceFormatStr);
            oprice.setText(oriFormatStr);
            oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oprice.setVisibility(View.VISIBLE);
        } else {
            price.setText(priceFormatStr);
            oprice.setText("");
            oprice.setVisibility(View.GONE);
        }

        // Return mode switches the source of the quantity, for example "×2".
        if (!isReturn) {
            num.setText("×" + goods.getItemNum());
        } else {
            num.setText("×" + goods.getReturnNum());
        }

        return convertView;
    }
}
