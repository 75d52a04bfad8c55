/*
 * Shows one home-page goods module as an optional advertisement image above a horizontal row of
 * goods cards, which can end in a more card. The outer class is not a RecyclerView holder itself:
 * it binds views of an existing item view, drives the row through ModularAdapter, and serves as
 * the GoodsModuleListener that the inner holders call on taps. bindData stores the module, picks
 * the ad or title layout, sizes and loads the ad picture, hands the module to the adapter and
 * refreshes a reused BannerAdBean. Each card keeps its index and module in view tags so taps can
 * find their entry.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.content.Context;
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
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean.ModularData;
import app.valrelin.a15246.view.customView.DiscountView;
import app.valrelin.a15246.view.customized.viewHolder.GoodsModuleListener;
import app.valrelin.a15246.view.customized.viewHolder.ListSpacingDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

@Deprecated
public class HorizontalViewHolder implements GoodsModuleListener {

    @Bind(R.id.recy)
    RecyclerView recyclerView;
    @Bind(R.id.modular_title)
    TextView modularTitle;
    @Bind(R.id.modular_title_ll)
    LinearLayout titleLl;
    @Bind(R.id.ad_image_view)
    ImageView adIv;
    @Bind(R.id.ad_image_rl)
    RelativeLayout adRl;

    /**
     * Module from the latest bindData. It is null before the first call, and hasData reports that
     * state.
     */
    BaseDataBean<HomeGoodsModulesBean> dataBean;
    /**
     * The pattern 0.00 always prints exactly two decimals, so 12.5 becomes 12.50. One instance is
     * shared by every card bind.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");//元，保留两位小数;

    private boolean isAdStyle = false; // 是否为广告图样式

    /**
     * Created on the first bindData and updated in place afterwards, so it describes the ad link
     * of the module bound last.
     */
    BannerAdBean bannerAd;

    Context context;
    private ModularAdapter adapter;

    public HorizontalViewHolder(View itemView) {
        // Must run before any field use below, since the @Bind fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // A horizontal orientation with reverseLayout false puts entry 0 at the start of the row.
        recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this, itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ModularAdapter();
        adapter.setListener(this);
        recyclerView.addItemDecoration(new ListSpacingDecoration(3));
        recyclerView.setAdapter(adapter);
        // A dedicated pool keeps up to 200 goods item views instead of RecyclerView's default
        // five per type, so goods cards are reused rather than inflated again.
        RecyclerView.RecycledViewPool poolOne = new RecyclerView.RecycledViewPool();
        poolOne.setMaxRecycledViews(ModularAdapter.TYPE_ITEM, 200);
        recyclerView.setRecycledViewPool(poolOne);
        recyclerView.setFocusable(false);

        // The ad listener receives this holder, whose bannerAd is refreshed on every bind.
        adIv.setOnClickListener(new AdvertisementClickListener(this));

    }

    /**
     * True once bindData has run at least once. Nothing in this class sets dataBean back to null.
     */
    public boolean hasData() {
        return dataBean != null;
    }

    public void bindData(BaseDataBean<HomeGoodsModulesBean> dataBean) {
        this.dataBean = dataBean;
        // Only type 1 changes the layout choice: style 0 shows the ad container and hides the
        // title row, style 3 does the reverse. For any other pair, both views keep whatever
        // visibility they had before.
        if (dataBean.getData().getModularStyle() == 0 && dataBean.getData().getModularType() == 1) {
            isAdStyle = true;
            adRl.setVisibility(View.VISIBLE);
            titleLl.setVisibility(View.GONE);
        } else if (dataBean.getData().getModularStyle() == 3 && dataBean.getData().getModularType() == 1) {
            isAdStyle = false;
            adRl.setVisibility(View.GONE);
            titleLl.setVisibility(View.VISIBLE);
        }
        // The title text is replaced only when non-empty. An empty title therefore leaves the
        // previously set text in the view.
        if (!StringUtils.isEmpty(dataBean.getData().getModularTitle()))
            modularTitle.setText(dataBean.getData().getModularTitle());
        if (!StringUtils.isEmpty("" + dataBean.getData().getAdvertisementHeight())) {
            // The old height is read before new layout params are set, so the comparison below is
            // between the old and the computed height.
            int hight = adIv.getLayoutParams().height;
            // 广告高度按 750 宽的设计稿换算成屏幕像素
            float ratio = DisplayUtils.getScreenWidth(context) / (float) ScaleUtil.DESIGN_WIDTH;
            // Worked example: with a 1080 px wide screen, a design width of 750 and an
            // advertisement height of 200, the ratio is 1.44 and the result is 288 px. The int
            // cast truncates, so a height of 201 gives 289.44, which becomes 289.
            int realHight = (int) (ratio*dataBean.getData().getAdvertisementHeight());
            // Fresh RelativeLayout params replace the old ones with full width and the computed
            // height. Any rules or margins held by the old params are dropped.
            adIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHight));
            adIv.addOnLayoutChangeListener(new AdvertisementLayoutListener(this));
            // The picture is loaded here only when the height did not change; otherwise this
            // method does not load it.
            if (hight == realHight) {
                ImageLoaderManager.getInstance().loadImage(this.dataBean.getData().getAdvertisementPicUrl(), adIv);
            }
        } else if (!StringUtils.isEmpty(dataBean.getData().getAdvertisementPicUrl())) {
            ImageLoaderManager.getInstance().loadImage(dataBean.getData().getAdvertisementPicUrl(), adIv);
        } else {
            adRl.setVisibility(View.GONE);
        }
        // The adapter receives the same module object, so the card row and the ad fields come from
        // one source.
        adapter.setData(this.dataBean);
        if (bannerAd == null)
            bannerAd = new BannerAdBean();
        // Copies the module's link and ad fields into bannerAd so the ad tap can use them without
        // reading the module again.
        bannerAd.setLinkId(dataBean.getData().getLinkId());
        bannerAd.setTitle(dataBean.getData().getModularTitle());
        bannerAd.setAdvertisementType(dataBean.getData().getAdvertisementType());
        bannerAd.setBannerUrl(dataBean.getData().getAdvertisementPicUrl());
        bannerAd.setLinkValue(dataBean.getData().getLinkValue());
    }

    /**
     * Called from a card's tap with the module and index stored in its tags. It opens the H5 page
     * for that entry's local item id. The index goes straight into getModularDataList, so it must
     * be below the list size.
     */
    @Override
    public void onGoodsItemClick(View v, HomeGoodsModulesBean module, int position) {
        List<ModularData> modularDataList = module.getModularDataList();
        ModularData data = modularDataList.get(position);
        PageNavigator.openH5(context, data.getLocalItemId(), false);
    }

    /**
     * Opens the module-level page from the id of the module bound last, passed as text. The module
     * and position arguments are not used.
     */
    @Override
    public void onModuleClick(HomeGoodsModulesBean module, int position) {
        PageNavigator.openH5ForAction(context, "" + dataBean.getData().getModularId(), false, 4);
    }

    /**
     * Adapter for the horizontal row. It yields goods cards for each entry and, when isShowMore is
     * 1, one trailing more card.
     */
    class ModularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * TYPE_ITEM is also the key used for the enlarged recycled-view pool in the outer
         * constructor.
         */
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_MORE = 1;

        private boolean isLoaded = false;
        /**
         * Taken from the parent in onCreateViewHolder and then used for the dp conversions in
         * onBindViewHolder. A holder is always created before it is bound, so it is set by then.
         */
        private Context context;
        private GoodsModuleListener listener;
        private BaseDataBean<HomeGoodsModulesBean> dataBean;

        public void setListener(GoodsModuleListener listener) {
            this.listener = listener;
        }

        public void setData(BaseDataBean<HomeGoodsModulesBean> dataBean) {
            this.dataBean = new BaseDataBean<HomeGoodsModulesBean>();
            this.dataBean = dataBean;
            // notifyDataSetChanged rebinds every row, including the more card, and recomputes the
            // count and types.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            context = parent.getContext();
            RecyclerView.ViewHolder mHolder;
            // Any view type other than TYPE_ITEM gets the more card layout.
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_left_slide_goods_view, parent, false);
                // setListener runs in the outer constructor before the adapter is attached, so
                // every holder receives the outer class as its listener.
                mHolder = new ViewHolder(view, listener);
            } else {
                View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_promotion_more, parent, false);
                mHolder = new MoreViewHolder(view, listener);
            }

            return mHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Tags are stored before bindItem fills the views. Goods rows index getModularDataList
            // by adapter position, so itemTotal must not exceed that list's size.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindData(dataBean.getData(), position);
                bindItem((ViewHolder) holder, dataBean.getData().getModularDataList().get(position));
            } else if (holder instanceof MoreViewHolder) {
                // The more card is forced to a 140 by 140 dp square with 5 dp of horizontal margin
                // on each side. The vertical margins are zero.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DisplayUtils.dpToPx(context, 140), DisplayUtils.dpToPx(context, 140));
                layoutParams.setMargins(DisplayUtils.dpToPx(context, 5), 0,
                        DisplayUtils.dpToPx(context, 5), 0);
                ((MoreViewHolder) holder).layout_main.setLayoutParams(layoutParams);
                ((MoreViewHolder) holder).bindData(dataBean.getData(), position);
            }

        }


        @Override
        public int getItemViewType(int position) {
            // Only the final position becomes the more card, and only when isShowMore is 1. With
            // isShowMore 1 and itemTotal 5, position 5 is TYPE_MORE and positions 0 to 4 are
            // TYPE_ITEM.
            return dataBean.getData().getIsShowMore() == 1 && position == (getItemCount() - 1) ? TYPE_MORE : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setData runs. Otherwise it returns itemTotal, plus 1 when isShowMore
            // is 1; for example, itemTotal 5 gives 6 rows.
            return dataBean != null ? dataBean.getData().getIsShowMore() == 1 ? dataBean.getData().getItemTotal() + 1 : dataBean.getData().getItemTotal() : 0;
        }

        /**
         * Fills one card from its entry. Holders are recycled, and only the commission label is
         * reset unconditionally. The picture, title and price keep the previous entry's values
         * when this entry lacks them.
         */
        private void bindItem(ViewHolder holder, final ModularData data) {
            if (StringUtils.isEmpty(data.getCommissionLabel()))
                holder.commissionLabel.setText("");
            else {
                holder.commissionLabel.setText(data.getCommissionLabel());
            }

            if (!StringUtils.isEmpty(data.getPicUrl())) {
                String imageUrl = ImageUrlUtils.getResizedUrl(App.getInstance(), data.getPicUrl(), 300);
                ImageLoaderManager.getInstance().loadImage(imageUrl, holder.goodsPic);
            }

            if (!StringUtils.isEmpty(data.getTitle())) {
                if (data.getIsPreSale() == 1) {
                    // The bracketed prefix [预售] is four characters long, so the span 0 to 4
                    // colours exactly the prefix in #FF5252. An isPreSale value other than 0 or 1
                    // leaves the title unchanged.
                    SpannableString yushou = SpannableUtils.colorSpan("[预售]" + data.getTitle(), "#FF5252", 0, 4);
                    holder.title.setText(yushou);
                } else if (data.getIsPreSale() == 0) {
                    holder.title.setText(data.getTitle());
                }
            }
            if (!StringUtils.isEmpty("" + data.getMemberPrice())) {
                // Example: a memberPrice of 12.5 is shown as ¥12.50.
                holder.memberPrice.setText("¥" + priceFormat.format(data.getMemberPrice()));
            }

            // The discount view is updated on every bind, so a recycled card never keeps an old
            // discount.
            holder.dv.setDiscount(data.getDiscount(), data.getReducePriceLabel());

            if (!StringUtils.isEmpty("" + data.getItemTradeType())) {
                String bondedIconUrl = GoodsTagManager.getInstance().getBondedIconUrl();
                String directMailIconUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();

                // Trade type 1 and trade type 2 each show their own icon, sized through
                // GoodsTagManager before loading. Any other trade type hides the icon.
                if (data.getItemTradeType() == 1) {//保税
                    holder.goodsAttribute.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyBondedIconSize(holder.goodsAttribute.getLayoutParams());
                    ImageLoaderManager.getInstance().loadImageWithDefault(bondedIconUrl, -1, holder.goodsAttribute);
                } else if (data.getItemTradeType() == 2) {//直邮

                    holder.goodsAttribute.setVisibility(View.VISIBLE);
                    GoodsTagManager.getInstance().applyDirectMailIconSize(holder.goodsAttribute.getLayoutParams());
                    ImageLoaderManager.getInstance().loadImageWithDefault(directMailIconUrl, -1, holder.goodsAttribute);
                } else {
                    holder.goodsAttribute.setVisibility(View.GONE);
                }
            }

            if (!StringUtils.isEmpty("" + data.getItemStatus())) {
                // Status 1 and status 2 each show a different state drawable. Any other status
                // hides the state view.
                if (data.getItemStatus() == 1) {//下架
                    holder.goodsState.setImageResource(R.drawable.ic_yixiajia);
                    holder.goodsState.setVisibility(View.VISIBLE);
                } else if (data.getItemStatus() == 2) {
                    holder.goodsState.setImageResource(R.drawable.ic_sale_out);
                    holder.goodsState.setVisibility(View.VISIBLE);
                } else {
                    holder.goodsState.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Goods card holder. Taps read the index and module back from the container's tags instead of
     * the adapter position, so they reflect the last onBindViewHolder of this view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.left_slide_goods_ll)
        LinearLayout leftSlideGoodsLl;
        @Bind(R.id.goods_pic)
        ImageView goodsPic;
        @Bind(R.id.goods_attribute)
        ImageView goodsAttribute;
        @Bind(R.id.goods_state)
        ImageView goodsState;
        @Bind(R.id.discount_view)
        DiscountView dv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.price_tv)
        TextView memberPrice;
        @Bind(R.id.ic_commission_label)
        TextView commissionLabel;
        @Bind(R.id.iv_share)
        ImageView shareIv;

        private Context context;
        GoodsModuleListener listener;

        ViewHolder(View v, GoodsModuleListener listener) {
            super(v);
            context = v.getContext();
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

        public void bindData(HomeGoodsModulesBean dataBean, int index) {
            // The tags are keyed by id resources, so the index and module can both be stored on
            // one view.
            leftSlideGoodsLl.setTag(R.id.indexTag, index);
            leftSlideGoodsLl.setTag(R.id.dataTag, dataBean);
        }

        /**
         * Both ids are routed here. The container branch forwards to the listener, while the share
         * branch resolves the entry itself and passes it to ShareHelper, so sharing works even
         * with a null listener.
         */
        @OnClick({R.id.iv_share, R.id.left_slide_goods_ll})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.left_slide_goods_ll:
                    if (listener != null)
                        listener.onGoodsItemClick(view, (HomeGoodsModulesBean) leftSlideGoodsLl.getTag(R.id.dataTag), (int) leftSlideGoodsLl.getTag(R.id.indexTag));
                    break;
                case R.id.iv_share:
                    HomeGoodsModulesBean dataBean = (HomeGoodsModulesBean) leftSlideGoodsLl.getTag(R.id.dataTag);
                    // getTag returns Object, and the int cast unboxes the Integer that bindData
                    // stored. bindData must therefore have run before any tap.
                    int index = (int) leftSlideGoodsLl.getTag(R.id.indexTag);
                    ModularData data = dataBean.getModularDataList().get(index);
                    ShareHelper.setModularData(context, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner, non-static class, so it keeps a reference to the outer HorizontalViewHolder. It
     * forwards container taps to onModuleClick with the module and index from its tags.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView9)
        ImageView imageView9;
        @Bind(R.id.textView8)
        TextView textView8;
        @Bind(R.id.layout_main)
        LinearLayout layout_main;
        GoodsModuleListener listener;

        MoreViewHolder(View itemView, GoodsModuleListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void bindData(HomeGoodsModulesBean dataBean, int index) {
            layout_main.setTag(R.id.indexTag, index);
            layout_main.setTag(R.id.dataTag, dataBean);
        }

        @OnClick(R.id.layout_main)
        public void onViewClicked() {
            if (listener != null) {
                listener.onModuleClick(((HomeGoodsModulesBean) layout_main.getTag(R.id.dataTag)), ((int) layout_main.getTag(R.id.indexTag)));
            }
        }
    }

}
