/*
 * Binds store goods rows: the title with an optional pre-sale mark, a cross-border badge chosen by
 * trade type, sales, price, both commission figures and a resized picture. The adapter creates its
 * own GoodsViewHolder, so convert can cast each holder and pass it to bindGoods together with the
 * cast GoodsBean. Price and commissions share one two-decimal format. Each row's share area is
 * registered as a child click target.
 */
package app.valrelin.guider.view.store;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;

public class StoreGoodsAdapter extends BaseQuickAdapter {
    /**
     * Always two decimals with at least one integer digit; for example, 0.5 becomes "0.50" and 12
     * becomes "12.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    private int tradeType;

    public StoreGoodsAdapter() {
        super(R.layout.item_managerstore);
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void reset() {
    }

    /**
     * Every view is set on each call because holders are recycled, and a row must not keep the
     * previous goods' title, badge or commission.
     */
    protected void bindGoods(GoodsViewHolder holder, GoodsBean goodsBean) {
        String url = goodsBean.getPicUrl();
        // Only a value of exactly 1 counts as pre-sale; any other value shows the plain title.
        if (goodsBean.getIsPreSale() == 1) {
            // The prefixed title goes through PageNavigator, which needs the adapter's context to
            // be an Activity.
            PageNavigator.setPreSaleIconText((Activity) this.mContext, holder.titleView, "预售" + goodsBean.getTitle(), 0, 2);
        } else {
            holder.titleView.setText(goodsBean.getTitle());
        }
        // Both badge URLs are read from GoodsTagManager on every bind.
        String bondedIconUrl = GoodsTagManager.getInstance().getBondedIconUrl();
        String directMailIconUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();
        // Trade type 1 shows the bonded badge and type 2 the direct-mail badge. Any other type, or
        // an empty icon URL, hides the badge.
        switch (goodsBean.getItemTradeType()) {
            case 1:
                if (StringUtils.isEmpty(bondedIconUrl)) {
                    holder.crossBorderView.setVisibility(View.GONE);
                    break;
                } else {
                    holder.crossBorderView.setVisibility(View.VISIBLE);
                    // The badge's layout params are sized for the bonded icon before the image is
                    // loaded into it.
                    GoodsTagManager.getInstance().applyBondedIconSize(holder.crossBorderView.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(bondedIconUrl, -1, holder.crossBorderView);
                    break;
                }
            case 2:
                if (StringUtils.isEmpty(directMailIconUrl)) {
                    holder.crossBorderView.setVisibility(View.GONE);
                    break;
                } else {
                    holder.crossBorderView.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyDirectMailIconSize(holder.crossBorderView.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(directMailIconUrl, -1, holder.crossBorderView);
                    break;
                }
            default:
                holder.crossBorderView.setVisibility(View.GONE);
                break;
        }
        holder.salesView.setText("销量：" + goodsBean.getSaleNum());
        holder.priceView.setText("价格：¥" + this.priceFormat.format(goodsBean.getPrice()));
        // Both commission views start hidden, and the checks below show only the ones that apply.
        holder.spreadCommissionView.setVisibility(View.GONE);
        holder.serverCommissionView.setVisibility(View.GONE);
        // When both commissions are exactly zero, the server commission view shows a fixed
        // no-commission label in the main colour, and the spread view stays hidden.
        if (goodsBean.getServerCommission() == 0.0d && goodsBean.getSpreadCommission() == 0.0d) {
            holder.serverCommissionView.setVisibility(View.VISIBLE);
            holder.serverCommissionView.setText(new SpanUtils().append((CharSequence) "暂无佣金").setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }
        // The integer part of a commission is drawn in a larger font than its decimals
        if (goodsBean.getServerCommission() != 0.0d) {
            holder.serverCommissionView.setVisibility(View.VISIBLE);
            String serverCommission = this.priceFormat.format(goodsBean.getServerCommission());
            // The split is at the last dot. For example, 12.5 formats to "12.50", giving "¥12"
            // drawn at 15sp and ".50" at the view's own size, both in the main colour.
            String serverWhole = serverCommission.substring(0, serverCommission.lastIndexOf("."));
            String serverFraction = serverCommission.substring(serverCommission.lastIndexOf("."));
            holder.serverCommissionView.setText(new SpanUtils().append((CharSequence) "销售佣金：").append((CharSequence) ("¥" + serverWhole)).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).setFontSize(SizeUtils.sp2px(15.0f)).append((CharSequence) serverFraction).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }
        // Uses the same split as the server commission. When only this value is non-zero, the
        // server commission view stays hidden.
        if (goodsBean.getSpreadCommission() != 0.0d) {
            holder.spreadCommissionView.setVisibility(View.VISIBLE);
            String spreadCommission = this.priceFormat.format(goodsBean.getSpreadCommission());
            String spreadWhole = spreadCommission.substring(0, spreadCommission.lastIndexOf("."));
            String spreadFraction = spreadCommission.substring(spreadCommission.lastIndexOf("."));
            holder.spreadCommissionView.setText(new SpanUtils().append((CharSequence) "推广佣金：").append((CharSequence) ("¥" + spreadWhole)).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).setFontSize(SizeUtils.sp2px(15.0f)).append((CharSequence) spreadFraction).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());
        }
        // The picture URL is resized with 300 as the size argument, and ic_defaule_no_pic is
        // passed to the loader as the default image.
        String displayUrl = ImageUrlUtils.getResizedUrl(this.mContext, url, 300);
        ImageLoaderManager.getInstance().displayImage(displayUrl, R.drawable.ic_defaule_no_pic, holder.picView);
        // Taps on the share area go to the adapter's item-child click listener instead of the row
        // click listener.
        holder.addOnClickListener(R.id.rl_share_darensm);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts assume every item is a GoodsBean and every holder was made by
        // onCreateDefViewHolder.
        bindGoods((GoodsViewHolder) helper, (GoodsBean) item);
    }

    /** Rows get the GoodsViewHolder that convert binds (the adapter names no holder type). */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because the RecyclerView attaches it itself.
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_managerstore, parent, false));
    }

    /**
     * Looks up each row view once, so bindGoods can reach the views through fields on every bind.
     */
    public class GoodsViewHolder extends BaseViewHolder {
        private final ImageView crossBorderView;
        private final ImageView picView;
        private final TextView priceView;
        private final TextView salesView;
        private final TextView serverCommissionView;
        private final TextView shareView;
        private final TextView spreadCommissionView;
        private final TextView titleView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.picView = (ImageView) ViewHolder.find(itemView, R.id.img_goods_darensm);
            this.titleView = (TextView) ViewHolder.find(itemView, R.id.tv_goodsname_darensm);
            this.priceView = (TextView) ViewHolder.find(itemView, R.id.tv_price_darensm);
            this.salesView = (TextView) ViewHolder.find(itemView, R.id.tv_sales_darensm);
            this.spreadCommissionView = (TextView) ViewHolder.find(itemView, R.id.spread_commission_tv);
            this.serverCommissionView = (TextView) ViewHolder.find(itemView, R.id.server_commission_tv);
            this.crossBorderView = (ImageView) ViewHolder.find(itemView, R.id.ivCrossBorderProduct);
            this.shareView = (TextView) ViewHolder.find(itemView, R.id.tv_share_darensm);
        }
    }
}
