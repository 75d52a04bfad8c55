/*
 * Binds each OrderBean row of the offline achievement list. It formats the amount, tags return and
 * refund orders, and picks either the single-item layout with image and title or the multi-item
 * layout with up to three thumbnails and an ellipsis marker. convert casts every item to OrderBean
 * and delegates to convertOrder. Rows are recycled, so every visibility that varies is set again
 * on each bind.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class OffLineAchievementAdapter extends BaseQuickAdapter {

    /**
     * The context is needed only by ImageUrlUtils.getSizedUrl when building picture URLs.
     */
    private Context context;
    /**
     * Always prints two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertOrder(helper, (OrderBean) item);
    }

    public OffLineAchievementAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    protected void convertOrder(BaseViewHolder helper, OrderBean item) {

        TextView tvSales = helper.getView(R.id.tv_sales);

        // A row with a money id shows the amount as is. A row without one gets a plus sign, so
        // 12.5 renders as "业绩：+ 12.50".
        if(!StringUtils.isEmpty(item.getMoneyId())){
            tvSales.setText(String.format("业绩：%s", moneyFormat.format(item.getArchiveMent())));
        }else {
            tvSales.setText(String.format("业绩：+ %s", moneyFormat.format(item.getArchiveMent())));
        }

        View singleLl = helper.getView(R.id.single_ll);
        TextView title = (TextView) helper.getView(R.id.single_title_tv);
        ImageView imageView = (ImageView) helper.getView(R.id.single_iv);

        View moreLl = helper.getView(R.id.more_ll);
        ImageView more_first_pic_iv = (ImageView) helper.getView(R.id.more_first_pic_iv);
        ImageView more_second_pic_iv = (ImageView) helper.getView(R.id.more_second_pic_iv);
        ImageView more_third_pic_iv = (ImageView) helper.getView(R.id.more_third_pic_iv);
        View more_ellipsize_ll = helper.getView(R.id.more_ellipsize_ll);

        OrderGoodsBean[] orderItemList = item.getItemList();

        // More than one goods item selects the multi layout. A null, empty or one-element array
        // selects the single layout.
        if (orderItemList != null && orderItemList.length > 1) {
            singleLl.setVisibility(View.GONE);
            moreLl.setVisibility(View.VISIBLE);
        } else {
            singleLl.setVisibility(View.VISIBLE);
            moreLl.setVisibility(View.GONE);
        }

        TextView stateTv = helper.getView(R.id.state);
        // A goods id marks a return order. With no goods id, a money id marks a refund order. With
        // neither, the tag is hidden.
        if (!StringUtils.isEmpty(item.getGoodsId())) {
            stateTv.setText("退货单");
            stateTv.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEmpty(item.getGoodsId()) && !StringUtils.isEmpty(item.getMoneyId())) {
            stateTv.setText("退款单");
            stateTv.setVisibility(View.VISIBLE);
        } else {
            stateTv.setVisibility(View.GONE);
        }

        // These are reset before the branches because a recycled row may still show them from a
        // longer list. INVISIBLE keeps their space in the layout.
        more_third_pic_iv.setVisibility(View.INVISIBLE);
        more_ellipsize_ll.setVisibility(View.INVISIBLE);

        if (orderItemList != null && orderItemList.length > 0) {
            if (orderItemList.length == 1) {
                // A null single item clears the title but loads no picture, so the image view
                // keeps whatever it last showed.
                if (orderItemList[0] != null) {
                    String picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[0].getPicPath(), 200);
                    ImageLoaderManager.getInstance().loadImage(picUrl, imageView);
                    title.setText(orderItemList[0].getTitle());
                } else {
                    title.setText("");
                }

            } else if (orderItemList.length == 2) {
                String picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[0].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_first_pic_iv);
                picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[1].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_second_pic_iv);
            } else if(orderItemList.length == 3){
                String picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[0].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_first_pic_iv);
                picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[1].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_second_pic_iv);
                picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[2].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_third_pic_iv);
                more_third_pic_iv.setVisibility(View.VISIBLE);
            } else {
                String picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[0].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_first_pic_iv);
                picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[1].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_second_pic_iv);
                picUrl = ImageUrlUtils.getSizedUrl(context, orderItemList[2].getPicPath(), 200);
                ImageLoaderManager.getInstance().loadImage(picUrl, more_third_pic_iv);
                more_third_pic_iv.setVisibility(View.VISIBLE);
                more_ellipsize_ll.setVisibility(View.VISIBLE);
            }
        }else{
            title.setText("");
        }
    }
}
