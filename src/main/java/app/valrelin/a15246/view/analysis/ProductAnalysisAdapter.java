/*
 * Binds each ProductAnalysisBean into an item_product_analysis row. The thumbnail is resized to 75
 * dp through ImageUrlUtils and shown with a loading placeholder. The row also shows the promotion
 * price with two decimals, the title, and the order, visitor and favourite counts.
 */
package app.valrelin.a15246.view.analysis;

import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductAnalysisAdapter extends BaseQuickAdapter<ProductAnalysisBean, BaseViewHolder> {

    /**
     * Computed once, when the class loads, from the display density at that moment.
     */
    private static final int imageSize = SizeUtils.dp2px(75);

    private DecimalFormat decimalFormat;

    public ProductAnalysisAdapter() {
        super(R.layout.item_product_analysis, new ArrayList<ProductAnalysisBean>());

        // The 0.00 pattern always shows exactly two decimals, so 12.5 becomes 12.50 and 3 becomes
        // 3.00.
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAnalysisBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ProductAnalysisBean item) {
        String picUrl = ImageUrlUtils.resizeUrl(mContext, item.getPicUrl(), imageSize);
        ImageLoaderManager.getInstance().displayImage(picUrl, R.drawable.list_loading_goods, (ImageView) helper.getView(R.id.img_pic_productanalysis));

        // The %d patterns need integral count values, or String.format throws. A null title is
        // rendered through %s as the text null.
        helper.setText(R.id.tv_price_productanalysis, String.format("¥ %s", decimalFormat.format(item.getPromotionPrice())))
                .setText(R.id.tv_title_productanalysis, String.format("%s", item.getTitle()))
                .setText(R.id.tv_salses_productanalysis, String.format("%d", item.getTotalOrderCount()))
                .setText(R.id.tv_views_productanalysis, String.format("%d", item.getTotalVisitorCount()))
                .setText(R.id.tv_collection_productanalysis, String.format("%d", item.getTotalFavorCount()));
    }

}
