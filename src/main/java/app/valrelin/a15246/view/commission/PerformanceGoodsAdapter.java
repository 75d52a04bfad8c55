/*
 * Binds OrderGoodsBean rows into item_performance_goods: title, price, thumbnail, optional SKU,
 * commission, a struck-through original price and a count line. The three constructor flags fix,
 * for the adapter's whole life, which of these appear and how the count reads. Rows are recycled,
 * so every optional view is set on both branches.
 */
package app.valrelin.a15246.view.commission;

import android.graphics.Paint;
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
import java.util.ArrayList;

public class PerformanceGoodsAdapter extends BaseQuickAdapter {
    /**
     * Thumbnail size passed to ImageUrlUtils, computed once when the class loads.
     */
    private static final int IMAGE_SIZE = com.blankj.utilcode.util.SizeUtils.dp2px(80.0F);
    private int type;

    /**
     * Formats every amount with exactly two decimals, for example 12.5 as 12.50 and 3 as 3.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * If both flags are true, isReturn wins; either one switches the count line to getReturnNum.
     */
    private boolean isReturn, isRefund;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so each item must be an OrderGoodsBean or this cast throws
        // ClassCastException.
        bindGoodsItem(helper, (OrderGoodsBean) item);
    }

    /**
     * @param type 1 hides the commission line
     */
    public PerformanceGoodsAdapter(int type, boolean isReturn, boolean isRefund) {
        // Starts with an empty list; rows are supplied later through BaseQuickAdapter.
        super(R.layout.item_performance_goods, new ArrayList());
        this.type = type;
        this.isReturn = isReturn;
        this.isRefund = isRefund;
    }

    protected void bindGoodsItem(BaseViewHolder helper, OrderGoodsBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_goods_price, "¥" + priceFormat.format(item.getProductPrice()));
        // Requests an image sized to IMAGE_SIZE pixels, with list_loading_goods shown until it
        // loads.
        String picPath = ImageUrlUtils.getSizedUrl(mContext, item.getPicPath(), IMAGE_SIZE);
        ImageLoaderManager.getInstance().display(picPath, R.drawable.list_loading_goods, (ImageView) helper.getView(R.id.iv_goods_pic));
        TextView sizeTV = (TextView) helper.getView(R.id.tv_goods_size);
        if (!StringUtils.isEmpty(item.getProductSKU())) {
            // VISIBLE is set explicitly because a recycled holder may still carry GONE from a row
            // that had no SKU.
            sizeTV.setVisibility(View.VISIBLE);
            sizeTV.setText(item.getProductSKU());
        } else {
            sizeTV.setVisibility(View.GONE);
        }
        TextView tvFenCheng = (TextView) helper.getView(R.id.tv_goods_fencheng);
        String fencheng = priceFormat.format(item.getCommission());
        if (type == 1) {
            tvFenCheng.setVisibility(View.GONE);
        } else {
            tvFenCheng.setVisibility(View.VISIBLE);
            StringUtils.setText(tvFenCheng, "佣金：¥" + fencheng);
        }

        TextView tvOriginaSales = (TextView) helper.getView(R.id.tv_original_sales);
        if (item.getOriginalPrice() != 0) {
            tvOriginaSales.setText("¥" + priceFormat.format(item.getOriginalPrice()));
            // setFlags replaces all paint flags with the strike-through flag. The zero-price
            // branch leaves that flag set but empties the text, so nothing is struck on screen.
            tvOriginaSales.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvOriginaSales.setText("");
        }
        TextView mCountTV = (TextView) helper.getView(R.id.tv_goods_number);
        if (isReturn) {
            StringUtils.setText(mCountTV, "(退货 x" + item.getReturnNum() + ")");
        } else if (isRefund) {
            StringUtils.setText(mCountTV, "(退款 x" + item.getReturnNum() + ")");
        } else {
            StringUtils.setText(mCountTV, "x" + item.getNum());
        }
    }
}
