/*
 * Binds offline store-order achievements into list rows. Each row shows the achievement amount,
 * plus a deducted note and a status label for type "1". It shows the customer name, or a visitor
 * placeholder when there is none. The ordered goods appear either as one image with its title, or
 * as a strip of up to three thumbnails followed by a more icon. Rows are recycled, so each bind
 * clears the thumbnail strip before refilling it.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<OffLineAchievementBean.StoreOrderBean, BaseViewHolder> {
    private Context context;

    /**
     * Delegates to bindItem so subclasses can override how a row is bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, OffLineAchievementBean.StoreOrderBean item) {
        bindItem(helper, item);
    }

    public StoreOrderAdapter(Context context, int resId) {
        super(resId);
        this.context = context;
    }

    /**
     * The row layout must contain every view ID looked up below.
     */
    protected void bindItem(BaseViewHolder baseViewHolder, OffLineAchievementBean.StoreOrderBean item) {
        TextView achievementTv = baseViewHolder.getView(R.id.achievement_tv);//线下业绩
        TextView statusTv = baseViewHolder.getView(R.id.status_tv);//业绩状态
        TextView titleTv = baseViewHolder.getView(R.id.title_tv);//商品标题
        TextView customerNameTv = baseViewHolder.getView(R.id.customer_name_tv);//客户名字
        ImageView picIv = baseViewHolder.getView(R.id.pic_iv);//商品图片
        LinearLayout multipleGoodsLl = baseViewHolder.getView(R.id.multiple_goods_ll);
        LinearLayout singleGoodsLl = baseViewHolder.getView(R.id.single_goods_ll);
        // The amount line is written only when both the amount and the type are present. Type "1"
        // appends the deducted note.
        if (StringUtils.isNotEmpty(item.getArchievementAmount()) && StringUtils.isNotEmpty(item.getArchievementType())) {
            if (item.getArchievementType().equals("1"))
                achievementTv.setText("业绩：¥" + item.getArchievementAmount() + "（业绩已扣减）");
            else
                achievementTv.setText("业绩：¥" + item.getArchievementAmount());
        }

        // The status label is visible only for type "1".
        if (StringUtils.isNotEmpty(item.getArchievementType())) {
            statusTv.setVisibility(item.getArchievementType().equals("1") ? View.VISIBLE : View.GONE);
        }

        // A non-empty name is shown; otherwise the visitor placeholder is used.
        if (StringUtils.isNotEmpty(item.getCustomerName())) {
            customerNameTv.setText(item.getCustomerName());
        } else {
            customerNameTv.setText("游客");
        }

        // A recycled row may still hold thumbnails from its previous item, and they would pile up
        // without this.
        if (multipleGoodsLl.getChildCount() > 0) {
            multipleGoodsLl.removeAllViews();
        }

        List<OffLineAchievementBean.StoreOrderBean.OrderItemBean> itemList = item.getItemList();
        if (CollectionUtils.isNotEmpty(itemList)) {
            int itemCount = itemList.size();
            // For a non-empty list exactly one goods layout is visible: one item uses the single
            // layout, two or more use the thumbnail strip.
            multipleGoodsLl.setVisibility(itemCount > 1 ? View.VISIBLE : View.GONE);
            singleGoodsLl.setVisibility(itemCount == 1 ? View.VISIBLE : View.GONE);
            if (itemCount == 1) {//商品为1时在此单独控制
                OffLineAchievementBean.StoreOrderBean.OrderItemBean onlyItem = itemList.get(0);
                ImageLoaderManager.getInstance().load(onlyItem.getPicPath(), picIv);
                titleTv.setText(onlyItem.getTitle());
            } else {
                // Example: five items give three thumbnails followed by the more icon. Two items
                // give two thumbnails and no icon.
                int thumbnailCount = itemCount > 3 ? 3 : itemCount;
                for (int i = 0; i < thumbnailCount; i++) {
                    ImageView goodsImageView = this.createGoodsImage(multipleGoodsLl.getContext());
                    ViewGroup ancestor = (ViewGroup) goodsImageView.getParent();
                    if (ancestor != null) {
                        ancestor.removeAllViews();
                    }
                    multipleGoodsLl.addView(goodsImageView);
                    ImageLoaderManager.getInstance().load(itemList.get(i).getPicPath(), goodsImageView);
                }
                // The more icon uses the same 70dp cell and is always added last.
                if (itemCount > 3) {
                    ImageView moreImageView = this.createGoodsImage(multipleGoodsLl.getContext());
                    moreImageView.setImageResource(R.drawable.img_more);
                    ViewGroup ancestor = (ViewGroup) moreImageView.getParent();
                    if (ancestor != null) {
                        ancestor.removeAllViews();
                    }
                    multipleGoodsLl.addView(moreImageView);
                }
            }

        } else {
            // With no goods, both layouts are hidden.
            singleGoodsLl.setVisibility(View.GONE);
            multipleGoodsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a center-cropped 70dp square image cell with a 10dp right margin, converting to
     * pixels with the given context's display density.
     */
    private ImageView createGoodsImage(Context context) {
        int size = DisplayUtils.dp2px(context, 70);
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 0, DisplayUtils.dp2px(context, 10), 0);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
