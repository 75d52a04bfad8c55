/*
 * Binds order line items to rows showing the thumbnail, title, SKU, price, struck-through original
 * price, quantity, presale label and discount tag. Two order-wide settings from the caller,
 * presale and pointsMode, affect every row. Rows already drawn keep the old values until they are
 * bound again.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    /**
     * Always two decimals: 12.5 becomes 12.50 and 3 becomes 3.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    private boolean presale;

    //大于0时以积分展示价格
    private int pointsMode;

    /**
     * Uses the item_order_goods row layout for every item.
     */
    public OrderGoodsAdapter(@Nullable List<OrderGoodsBean> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        convertGoods(helper, item);
    }

    public void setPresale(boolean orderPresale) {
        this.presale = orderPresale;
    }

    public void setPointsMode(int orderPointsMode) {
        this.pointsMode = orderPointsMode;
    }

    protected void convertGoods(BaseViewHolder helper, OrderGoodsBean goods) {
        ImageView ivGoodsImg = helper.getView(R.id.goods_pic_iv);
        // Asks for a thumbnail of the picture with size argument 300, and shows the loading
        // drawable until it loads.
        String picPath = ImageUrlUtils.getThumbnailUrl(mContext, goods.getPicPath(), 300);
        ImageLoaderManager.getInstance().display(picPath, R.drawable.list_loading_goods, ivGoodsImg);
        helper.setText(R.id.goods_title_tv, goods.getTitle());
        helper.setText(R.id.goods_sku_tv, goods.getProductSKU());

        TextView tvPrice = helper.getView(R.id.price_tv);
        // In points mode every row shows the same order-wide value rather than a per-item price;
        // for example, pointsMode 500 gives "500积分".
        if (pointsMode > 0) {
            tvPrice.setText(pointsMode + "积分");
        } else {
            // Otherwise the price gets the ¥ sign, so 9.9 shows as ¥9.90.
            tvPrice.setText("\u00A5" + priceFormat.format(goods.getProductPrice()));
        }

        TextView tvOriginalPrice = helper.getView(R.id.original_price_tv);
        // The original price is hidden in points mode or when it is not above the sale price.
        // Original 20 with price 15 shows a struck ¥20.00, while 15 with 15 hides it.
        if (pointsMode > 0 || goods.getOriginalPrice() <= goods.getProductPrice()) {
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText("\u00A5" + priceFormat.format(goods.getOriginalPrice()));
        }

        TextView tvNum = helper.getView(R.id.goods_num_tv);
        // In points mode the quantity is hidden; otherwise a quantity of 2 shows as x2.
        if (pointsMode > 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("x" + goods.getNum());
        }

        helper.setGone(R.id.presale_label_tv, presale);

        TextView tvDiscountLabel = helper.getView(R.id.discount_label_tv);
        // Rows are recycled, so both branches set visibility explicitly instead of relying on the
        // layout default.
        if (StringUtils.isEmpty(goods.getDiscountTag())) {
            tvDiscountLabel.setVisibility(View.GONE);
        } else {
            tvDiscountLabel.setVisibility(View.VISIBLE);
            tvDiscountLabel.setText(goods.getDiscountTag());
        }

    }

}
