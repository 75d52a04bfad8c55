/*
 * Renders one home-page goods module row: a banner image or a title bar on top, then a horizontal
 * list of goods tiles with an optional trailing "more" tile. convert hands each row item to
 * bindItem, which sizes and shows the banner and builds a fresh GoodsAdapter with this provider as
 * its GoodsModuleListener. The adapter's two holder types store the module and position as view
 * tags at bind time and read them back on click. A click then calls onGoodsItemClick or
 * onModuleClick, or hands the item to ShareHelper for the share icon.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.customView.DiscountView;
import app.valrelin.a15246.view.customized.viewHolder.GoodsModuleListener;
import app.valrelin.a15246.view.customized.viewHolder.ListSpacingDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class GoodsHorizontalItemProvider extends BaseItemProvider implements GoodsModuleListener {

    @LayoutRes
    private static final int ITEM_LAYOUT = R.layout.item_recy;

    /**
     * Assumes every item routed here is a BaseDataBean wrapping a HomeGoodsModulesBean; anything
     * else fails at the cast or at the first getData() call in bindItem.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        bindItem(baseViewHolder, (BaseDataBean<HomeGoodsModulesBean>) o, position);
    }

    /**
     * Fixed type key that identifies this provider's rows among the other item providers.
     */
    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public int layout() {
        return ITEM_LAYOUT;
    }


    public void bindItem(BaseViewHolder baseViewHolder, BaseDataBean<HomeGoodsModulesBean> data, int position) {
        RelativeLayout ad_image_rl = (RelativeLayout) baseViewHolder.getView(R.id.ad_image_rl);
        LinearLayout modular_title_ll = (LinearLayout) baseViewHolder.getView(R.id.modular_title_ll);

        // Only modular type 1 with style 0 or 3 changes these two views; any other combination
        // leaves whatever visibility the reused row view last had.
        if (data.getData().getModularStyle() == 0 && data.getData().getModularType() == 1) {
            ad_image_rl.setVisibility(View.VISIBLE);
            modular_title_ll.setVisibility(View.GONE);
        } else if (data.getData().getModularStyle() == 3 && data.getData().getModularType() == 1) {
            ad_image_rl.setVisibility(View.GONE);
            modular_title_ll.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.modular_title);
        // An empty title leaves the text from the row's previous binding in place.
        if (!StringUtils.isEmpty(data.getData().getModularTitle())) {
            textView.setText(data.getData().getModularTitle());
        }

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ad_image_view);
        if (!StringUtils.isEmpty("" + data.getData().getAdvertisementHeight())) {
            // The current height is read before the params are replaced, so it can be compared
            // with the new one below.
            int originHeight = imageView.getLayoutParams().height;
            // advertisement height is given for a 750px wide design
            float scale = ScreenUtils.getScreenWidth() / (float) ScaleUtil.DESIGN_WIDTH;
            // With a 750 design width and a 1080px-wide screen the scale is 1.44, so a height of
            // 200 becomes 288px; the cast drops any fraction.
            int modularHeight = (int) (data.getData().getAdvertisementHeight() * scale);
            // Fresh params replace whatever the layout file gave the image, so the width matches
            // the parent and earlier margins or rules are dropped.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, modularHeight);
            imageView.setLayoutParams(layoutParams);
            imageView.addOnLayoutChangeListener(new BannerLayoutChangeListener(this, data, imageView, ad_image_rl));
            // A layout-change listener is only notified when the view's bounds change; if the
            // height is already right no such change happens, so the image is loaded here instead.
            if (originHeight == modularHeight) {
                ImageLoaderManager.getInstance().displayImage(data.getData().getAdvertisementPicUrl(), imageView);
            }
        } else {
            if (!StringUtils.isEmpty(data.getData().getAdvertisementPicUrl())) {
                ImageLoaderManager.getInstance().displayImage(data.getData().getAdvertisementPicUrl(), imageView);
            } else {
                ad_image_rl.setVisibility(View.GONE);
            }
        }

        // Copies the module's link and banner fields into one bean, which is handed to the banner
        // click listener below.
        BannerAdBean bannerAdBean = new BannerAdBean();
        bannerAdBean.setLinkId(data.getData().getLinkId());
        bannerAdBean.setTitle(data.getData().getModularTitle());
        bannerAdBean.setAdvertisementType(data.getData().getAdvertisementType());
        bannerAdBean.setBannerUrl(data.getData().getAdvertisementPicUrl());
        bannerAdBean.setLinkValue(data.getData().getLinkValue());


        RecyclerView recy = (RecyclerView) baseViewHolder.getView(R.id.recy);
        // A new horizontal, non-reversed layout manager and a new adapter are created on every
        // bind, so no tile state carries over from the row's previous module.
        recy.setLayoutManager(new NonScrollableLayoutManager(this, mContext, LinearLayoutManager.HORIZONTAL, false));
        GoodsAdapter adapter = new GoodsAdapter();
        adapter.setListener(this);
        // The RecyclerView itself is reused across binds, so the spacing decoration is added only
        // the first time; adding it on every bind would stack the spacing.
        if (recy.getItemDecorationCount() == 0) {
            recy.addItemDecoration(new ListSpacingDecoration(3));
        }
        recy.setAdapter(adapter);
        // Each bind gets its own pool, and only the goods tile type has its limit raised; the more
        // tile keeps RecyclerView's default limit.
        android.support.v7.widget.RecyclerView.RecycledViewPool recycledViewPool = new android.support.v7.widget.RecyclerView.RecycledViewPool();
        // This pool keeps up to 200 goods tiles for this row alone.
        recycledViewPool.setMaxRecycledViews(GoodsAdapter.VIEW_TYPE_GOODS, 200);
        recy.setRecycledViewPool(recycledViewPool);
        recy.setFocusable(false);
        imageView.setOnClickListener(new BannerClickListener(this, bannerAdBean, data));
        adapter.setData(data);
    }


    /**
     * position indexes modularDataList, so it must be a goods tile position, never the trailing
     * more tile, whose position equals itemTotal.
     */
    @Override
    public void onGoodsItemClick(View itemView, HomeGoodsModulesBean data, int position) {
        HomeGoodsModulesBean.ModularData modularData = data.getModularDataList().get(position);
        // The entry's local item id is passed on together with the fixed arguments false and 4.
        PageNavigator.openH5ForAction(mContext, modularData.getLocalItemId(), false, 4);
    }


    /**
     * The position is ignored; only the module id, turned into a string, selects the list to open.
     */
    @Override
    public void onModuleClick(HomeGoodsModulesBean data, int position) {
        PageNavigator.openGoodsMoreList(mContext, data.getModularId() + "");
    }

    /**
     * The item count is itemTotal goods tiles plus, when isShowMore is 1, one more tile at the
     * end. The goods come from modularDataList, which must hold at least itemTotal entries.
     */
    class GoodsAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {

        private final static int VIEW_TYPE_GOODS = 0;
        private final static int VIEW_TYPE_MORE = 1;

        private BaseDataBean<HomeGoodsModulesBean> data;

        private GoodsModuleListener listener;

        /**
         * onBindViewHolder relies on this having been set by an earlier onCreateViewHolder call,
         * and uses it for dp conversion.
         */
        private Context context;

        /**
         * Always two decimals: 12.5 shows as 12.50 and 3 as 3.00.
         */
        private DecimalFormat priceFormat = new DecimalFormat("0.00");

        public void setListener(GoodsModuleListener listener) {
            this.listener = listener;
        }

        /**
         * Keeps the caller's object itself rather than a copy; passing null empties the list,
         * because getItemCount then returns 0.
         */
        public void setData(BaseDataBean<HomeGoodsModulesBean> data) {
            this.data = new BaseDataBean<>();
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.context = parent.getContext();
            android.support.v7.widget.RecyclerView.ViewHolder viewHolder;
            if (viewType == VIEW_TYPE_GOODS) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_slide_goods_view, parent, false);
                viewHolder = new ViewHolder(view, listener);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_more, parent, false);
                viewHolder = new MoreViewHolder(view, listener);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
            // The tags record the module and this adapter position for the click handlers, then
            // the goods entry at the same index fills the tile.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindData(data.getData(), position);
                bindGoods((ViewHolder) holder, data.getData().getModularDataList().get(position));
            } else if (holder instanceof MoreViewHolder) {
                // Fixes the more tile at 140dp square with 5dp side margins on every bind; at a
                // density of 3 that is 420px with 15px margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 140), DisplayUtils.dpToPx(context, 140));
                layoutParams.setMargins(DisplayUtils.dpToPx(context, 5), 0, DisplayUtils.dpToPx(context, 5), 0);
                ((MoreViewHolder) holder).layout_main.setLayoutParams(layoutParams);
                ((MoreViewHolder) holder).bindData(data.getData(), position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With itemTotal 5 and isShowMore 1 the count is 6, so position 5 is the more tile and
            // positions 0 to 4 are goods; with isShowMore 0 every position is a goods tile.
            return data.getData().getIsShowMore() == 1 && position == getItemCount() - 1 ? VIEW_TYPE_MORE : VIEW_TYPE_GOODS;
        }

        @Override
        public int getItemCount() {
            return data != null ? (data.getData().getIsShowMore() == 1 ? data.getData().getItemTotal() + 1 : data.getData().getItemTotal()) : 0;
        }

        private void bindGoods(ViewHolder holder, HomeGoodsModulesBean.ModularData data) {
            // Clearing the label explicitly keeps a reused tile from showing the previous goods'
            // commission text.
            if (StringUtils.isEmpty(data.getCommissionLabel())) {
                holder.commissionLabel.setText("");
            } else {
                holder.commissionLabel.setText(data.getCommissionLabel());
            }

            // Without a picture URL nothing is loaded, so a reused tile keeps its previous image;
            // otherwise a scaled URL built with 300 is requested.
            if (!StringUtils.isEmpty(data.getPicUrl())) {
                String url = ImageUrlUtils.getScaledUrl(App.getInstance(), data.getPicUrl(), 300);
                ImageLoaderManager.getInstance().displayImage(url, holder.goodsPic);
            }

            if (!StringUtils.isEmpty(data.getTitle())) {
                if (data.getIsPreSale() == 1) {
                    // The span from 0 to 4 covers exactly the four-character bracketed prefix;
                    // isPreSale values other than 0 or 1 leave the title untouched.
                    SpannableString spannableString = SpannableUtils.getColorSpan("[预售]" + data.getTitle(), "#FF5252", 0, 4);
                    holder.title.setText(spannableString);
                } else if (data.getIsPreSale() == 0) {
                    holder.title.setText(data.getTitle());
                }
            }

            if (!StringUtils.isEmpty("" + data.getMemberPrice())) {
                holder.memberPrice.setText("¥" + priceFormat.format(data.getMemberPrice()));
            }

            holder.dv.setDiscount(data.getDiscount(), data.getReducePriceLabel());

            if (!StringUtils.isEmpty("" + data.getItemTradeType())) {//1保税商品 2 直邮商品
                String bondedIconUrl = GoodsTagManager.getInstance().getBondedIconUrl();
                String directMailIconUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();

                // Each icon's size is applied to the current layout params before its image is
                // loaded; any other trade type hides the icon.
                if (data.getItemTradeType() == 1) {//保税
                    holder.goodsAttribute.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyBondedIconSize(holder.goodsAttribute.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(bondedIconUrl, -1, holder.goodsAttribute);
                } else if (data.getItemTradeType() == 2) {//直邮
                    holder.goodsAttribute.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyDirectMailIconSize(holder.goodsAttribute.getLayoutParams());
                    ImageLoaderManager.getInstance().displayImage(directMailIconUrl, -1, holder.goodsAttribute);
                } else {
                    holder.goodsAttribute.setVisibility(View.GONE);
                }
            }

            if (!StringUtils.isEmpty("" + data.getItemStatus())) {
                // Status values other than 1 and 2 hide the overlay, so reused tiles don't keep an
                // earlier state image.
                if (data.getItemStatus() == 1) {//下架
                    holder.goodsState.setImageResource(R.drawable.ic_yixiajia);
                    holder.goodsState.setVisibility(View.VISIBLE);
                } else if (data.getItemStatus() == 2) {//售罄
                    holder.goodsState.setImageResource(R.drawable.ic_sale_out);
                    holder.goodsState.setVisibility(View.VISIBLE);
                } else {
                    holder.goodsState.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holder for the trailing more tile; a click passes the module and position stored by bindData
     * to the listener's onModuleClick.
     */
    class MoreViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @Bind(R.id.layout_main)
        LinearLayout layout_main;
        @Bind(R.id.imageView9)
        ImageView imageView9;
        @Bind(R.id.textView8)
        TextView textView8;
        GoodsModuleListener listener;

        MoreViewHolder(View view, GoodsModuleListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        public void bindData(HomeGoodsModulesBean data, int pos) {
            // Storing the values as tags lets the single click handler read whatever was bound
            // last, since the holder is rebound to new positions over time.
            layout_main.setTag(R.id.indexTag, pos);
            layout_main.setTag(R.id.dataTag, data);
        }

        @OnClick(R.id.layout_main)
        public void onViewClicked() {
            if (listener != null) {
                // Both tags must have been set by bindData first; an unset index tag would fail
                // when unboxed to int.
                listener.onModuleClick((HomeGoodsModulesBean) layout_main.getTag(R.id.dataTag), (int) layout_main.getTag(R.id.indexTag));
            }
        }
    }

    /**
     * Holder for one goods tile; the same tags on the tile layout drive both the tile click and
     * the share click.
     */
    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @Bind(R.id.left_slide_goods_ll)
        LinearLayout leftSlideGoodsLl;
        @Bind(R.id.goods_pic)
        ImageView goodsPic;
        @Bind(R.id.goods_attribute)
        ImageView goodsAttribute;
        @Bind(R.id.discount_view)
        DiscountView dv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.price_tv)
        TextView memberPrice;
        @Bind(R.id.ic_commission_label)
        TextView commissionLabel;
        @Bind(R.id.goods_state)
        ImageView goodsState;
        private Context context;
        GoodsModuleListener listener;

        ViewHolder(View view, GoodsModuleListener listener) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        public void bindData(HomeGoodsModulesBean data, int pos) {
            leftSlideGoodsLl.setTag(R.id.indexTag, pos);
            leftSlideGoodsLl.setTag(R.id.dataTag, data);

        }

        @OnClick({R.id.left_slide_goods_ll, R.id.iv_share})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // The share branch skips the listener: it reads the bound module and position from
                // the tags and passes the matching goods entry to ShareHelper with the item view's
                // context.
                case R.id.iv_share:

                    HomeGoodsModulesBean data = (HomeGoodsModulesBean) leftSlideGoodsLl.getTag(R.id.dataTag);
                    int position = (int) leftSlideGoodsLl.getTag(R.id.indexTag);

                    HomeGoodsModulesBean.ModularData modularData = data.getModularDataList().get(position);
                    ShareHelper.setModularData(context, modularData);
                    break;
                // Any other id, here the tile layout, goes to the listener; in this provider that
                // calls PageNavigator.openH5ForAction with the tapped entry's local item id.
                default:
                    if (listener != null) {
                        listener.onGoodsItemClick(view, (HomeGoodsModulesBean) leftSlideGoodsLl.getTag(R.id.dataTag), (int) leftSlideGoodsLl.getTag(R.id.indexTag));
                    }
                    break;
            }

        }

    }
}
