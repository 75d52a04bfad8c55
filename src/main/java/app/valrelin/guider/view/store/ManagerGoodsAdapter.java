/*
 * Renders one shop goods entry per item_managerstore row. The view holder finds the row's views
 * once, and convert hands each item to bindItem. bindItem fills the title, trade-type badge,
 * sales, price, commission lines and thumbnail. Every visibility is set on each bind, because
 * recycled rows still carry the state of the item they showed before.
 */
package app.valrelin.guider.view.store;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.config.PageNavigator;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.ResourceUtils;

public class ManagerGoodsAdapter extends BaseQuickAdapter<MyShopBean.ShopGoodsBean, ManagerGoodsAdapter.ManagerGoodsViewHolder> {
    private int tabType;

    /**
     * Caches the row's views at creation so bindItem does no lookups; its private fields are read
     * by the enclosing adapter.
     */
    public class ManagerGoodsViewHolder extends BaseViewHolder {
        private final ImageView picView;
        private final TextView titleView;
        private final TextView salesView;
        private final TextView priceView;
        private final TextView spreadView;
        private final TextView serverView;
        private final ImageView crossBorderIcon;
        private final TextView shareView;

        public ManagerGoodsViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) ViewHolder.find(itemView, R.id.img_goods_darensm);
            titleView = (TextView) ViewHolder.find(itemView, R.id.tv_goodsname_darensm);
            priceView = (TextView) ViewHolder.find(itemView, R.id.tv_price_darensm);
            salesView = (TextView) ViewHolder.find(itemView, R.id.tv_sales_darensm);
            spreadView = (TextView) ViewHolder.find(itemView, R.id.spread_commission_tv);
            serverView = (TextView) ViewHolder.find(itemView, R.id.server_commission_tv);
            crossBorderIcon = (ImageView) ViewHolder.find(itemView, R.id.ivCrossBorderProduct);
            shareView = (TextView) ViewHolder.find(itemView, R.id.tv_share_darensm);
        }
    }

    @Override
    protected void convert(ManagerGoodsViewHolder helper, MyShopBean.ShopGoodsBean item) {
        bindItem(helper, item);
    }

    public ManagerGoodsAdapter() {
        super(R.layout.item_managerstore);
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void clear() {
    }

    protected void bindItem(ManagerGoodsViewHolder holder, MyShopBean.ShopGoodsBean shopGoodsBean) {
        String picUrl = shopGoodsBean.getPicUrl();
        // Pre-sale items (flag 1) get their title prefixed with the two-character label 预售
        // (pre-sale). The range 0 to 2 passed to PageNavigator covers exactly that prefix; other
        // items show the plain title.
        if (shopGoodsBean.getIsPreSale() == 1) {
            PageNavigator.setPreSaleIconText((Activity) mContext, holder.titleView, "预售" + shopGoodsBean.getTitle(), 0, 2);
        } else {
            holder.titleView.setText(shopGoodsBean.getTitle());
        }

        // Trade type 1 (cross-border) uses the bonded icon and type 2 (overseas direct mail) the
        // direct-mail icon. Any other type hides the badge, and an empty URL hides it too.
        String crossBorderIconUrl = GoodsTagManager.getInstance().getBondedIconUrl();
        String directMailIconUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();
        switch (shopGoodsBean.getItemTradeType()) {
            case 1://跨境商品
                if (!StringUtils.isEmpty(crossBorderIconUrl)) {
                    holder.crossBorderIcon.setVisibility(View.VISIBLE);
                    // The size is written into the badge's existing layout params before loading,
                    // so the badge takes the size set for its kind.
                    GoodsTagManager.getInstance().applyBondedIconSize(holder.crossBorderIcon.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(crossBorderIconUrl, -1, holder.crossBorderIcon);
                } else {
                    holder.crossBorderIcon.setVisibility(View.GONE);
                }
                break;
            case 2://海淘直邮
                if (!StringUtils.isEmpty(directMailIconUrl)) {
                    holder.crossBorderIcon.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyDirectMailIconSize(holder.crossBorderIcon.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(directMailIconUrl, -1, holder.crossBorderIcon);
                } else {
                    holder.crossBorderIcon.setVisibility(View.GONE);
                }
                break;
            default:
                holder.crossBorderIcon.setVisibility(View.GONE);
                break;
        }

        //销量
        holder.salesView.setText("销量：" + shopGoodsBean.getSaleNum());
        //价格
        holder.priceView.setText("价格：¥" + shopGoodsBean.getPrice());

        // Both commission lines start hidden and are shown below only when needed, which clears
        // any state left from a recycled row.
        holder.spreadView.setVisibility(View.GONE);
        holder.serverView.setVisibility(View.GONE);

        /**
         * 商品佣金
         */
        if (NumberUtils.toDouble(shopGoodsBean.getServerCommission()) == 0f && NumberUtils.toDouble(shopGoodsBean.getSpreadCommission()) == 0f) {
            // Reached only when both commissions parse to zero: the server line then shows 暂无佣金
            // (no commission) in the main colour.
            holder.serverView.setVisibility(View.VISIBLE);
            holder.serverView.setText(new SpanUtils().append((CharSequence) "暂无佣金").setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }

        // Each nonzero commission shows its own line. For example, server "3.5" and spread "0"
        // show 销售佣金：¥3.5 on the server line and keep the spread line hidden.
        if (NumberUtils.toDouble(shopGoodsBean.getServerCommission()) != 0f) {
            holder.serverView.setVisibility(View.VISIBLE);
            holder.serverView.setText(new SpanUtils().append((CharSequence) "销售佣金：").append((CharSequence) ("¥" + shopGoodsBean.getServerCommission())).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }
        if (NumberUtils.toDouble(shopGoodsBean.getSpreadCommission()) != 0f) {
            holder.spreadView.setVisibility(View.VISIBLE);
            holder.spreadView.setText(new SpanUtils().append((CharSequence) "推广佣金：").append((CharSequence) ("¥" + shopGoodsBean.getSpreadCommission())).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }

        //图片
        picUrl = ImageUrlUtils.getThumbnailUrl(mContext, picUrl, 300);
        // The picture URL has already been swapped for a thumbnail URL at size 300;
        // ic_defaule_no_pic is the placeholder handed to the loader.
        ImageLoaderManager.getInstance().displayImage(picUrl, R.drawable.ic_defaule_no_pic, holder.picView);
        // Registers the share area for child clicks, so its taps reach the adapter's child-click
        // listener along with this row's position.
        holder.addOnClickListener(R.id.rl_share_darensm);
    }
}
