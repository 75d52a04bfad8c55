/*
 * Binds each goods record to one cell of the two-column goods grid. convertItem makes the picture
 * cell a square half the screen wide, loads the resized picture, and fills in the discount, title,
 * price, trade-type icon, status badge, commission label and divider lines. GoodsPicLayoutListener
 * loads the picture again whenever the picture view is laid out again, and it reads this adapter's
 * context field to do so. The share icon is registered as a child click target, so the child click
 * listener set by the hosting activity receives taps on it.
 */
package app.valrelin.a15246.view.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.customView.DiscountView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class GoodsAdapter extends BaseQuickAdapter {
    /**
     * Used here and by GoodsPicLayoutListener for screen metrics and image URL sizing; the
     * constructor sets it once.
     */
    Context context;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is treated as a ModularData; an item of any other type fails this cast.
        convertItem(helper, (HomeGoodsModulesBean.ModularData) item);
    }

    public GoodsAdapter(Context context) {
        super(R.layout.item_multitude_goods_view);
        this.context = context;
    }

    protected void convertItem(final BaseViewHolder helper, final HomeGoodsModulesBean.ModularData item) {

        // The share icon is the only child click target, so GoodsChildClickListener is reached
        // only from it.
        helper.addOnClickListener(R.id.iv_share);

        // The width is read before the square size below is applied, so the two can be compared
        // afterwards.
        int width = helper.getView(R.id.goods_pic).getLayoutParams().width;

        // This is half of what remains after 10 px and 30 dp are taken off the screen width. For
        // example, a 1080 px screen at density 3 gives (1080 - 10 - 90) / 2 = 490 px per side.
        int itemWidth = (DisplayUtils.getScreenWidth(context) - 10 - DisplayUtils.dipToPx(context, 30)) / 2;
        helper.getView(R.id.goods_pic).setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));

        // This listener loads the picture again after each layout change of the picture view.
        helper.getView(R.id.goods_pic).addOnLayoutChangeListener(new GoodsPicLayoutListener(this, item, helper));

        // When the new parameters leave the width unchanged, the picture is also loaded here right
        // away.
        if (width == helper.getView(R.id.goods_pic).getLayoutParams().width) {
            //加载商品图片
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(context,item.getPicUrl(),400), R.drawable.list_loading_goods2, (ImageView) helper.getView(R.id.goods_pic));
        }

        DiscountView discountView = helper.getView(R.id.discount_view);
        discountView.setDiscount(item.getDiscount(),item.getReducePriceLabel());


        // Values other than 0 and 1 leave the title text as it was.
        if (item.getIsPreSale()  == 1) {
            // The span from 0 to 4 colours exactly the four characters of the bracketed prefix.
            helper.setText(R.id.title,
                    SpannableUtils.getColoredText("[预售]" + item.getTitle(), "#FF5252", 0, 4));
        } else if (item.getIsPreSale() == 0) {
            helper.setText(R.id.title, item.getTitle());
        }
        if (!StringUtils.isEmpty("" + item.getMemberPrice())) {
            helper.setText(R.id.price_tv, "¥"+item.getStringMemberPrice());
        } else {
            helper.setText(R.id.price_tv, "");
        }

        if (!StringUtils.isEmpty("" + item.getItemTradeType())) {
            final String mIconBondedUrl = GoodsTagManager.getInstance().getBondedIconUrl();
            final String mIconDirectMailUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();
            // With this library, setGone(id, true) shows the view. Types 1 and 2 each show their
            // own icon, sized through GoodsTagManager and loaded with no placeholder; any other
            // type hides the icon.
            if (item.getItemTradeType() == 1) {
                helper.setGone(R.id.goods_attribute, true);
                GoodsTagManager.getInstance().applyBondedIconSize(helper.getView(R.id.goods_attribute).getLayoutParams());
                ImageLoaderManager.getInstance().displayImage(mIconBondedUrl, -1, (ImageView) helper.getView(R.id.goods_attribute));
            } else if (item.getItemTradeType() == 2) {
                helper.setGone(R.id.goods_attribute, true);
                GoodsTagManager.getInstance().applyDirectMailIconSize(helper.getView(R.id.goods_attribute).getLayoutParams());
                ImageLoaderManager.getInstance().displayImage(mIconDirectMailUrl, -1, (ImageView) helper.getView(R.id.goods_attribute));
            } else {
                helper.setGone(R.id.goods_attribute, false);
            }
        }

        if (!StringUtils.isEmpty("" + item.getItemStatus())) {
            // Status 1 and status 2 each show their own badge; any other value hides the badge.
            if (item.getItemStatus() == 1) {
                helper.setImageResource(R.id.goods_state, R.drawable.ic_yixiajia);
                helper.setGone(R.id.goods_state, true);
            } else if (item.getItemStatus() == 2) {
                helper.setImageResource(R.id.goods_state, R.drawable.ic_sale_out);
                helper.setGone(R.id.goods_state, true);
            } else {
                helper.setGone(R.id.goods_state, false);
            }
        }

        helper.setText(R.id.tv_commission_label, item.getCommissionLabel());

        // In the two-column grid, even positions form the left column, and only that column draws
        // the right divider.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setGone(R.id.right_line, true);
        } else {
            helper.setGone(R.id.right_line, false);
        }
        // Positions 0 and 1 form the top row, which is the only row that draws the top line.
        if (helper.getAdapterPosition() < 2) {
            helper.setGone(R.id.top_line, true);
        } else {
            helper.setGone(R.id.top_line, false);
        }
    }
}
