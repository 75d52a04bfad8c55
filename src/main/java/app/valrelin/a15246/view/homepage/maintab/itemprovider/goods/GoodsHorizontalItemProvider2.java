/*
 * Binds the carousel goods module, view type 12. Each bind forces the ViewPager to 130dp, sets up
 * the indicator, title row and icon, then gives a fresh GoodsCarouselAdapter the module bean. The
 * adapter inflates each page once, caches it by position and never removes it.
 * GoodsPageChangeListener writes the selected page into currentPage, which getItemPosition reads
 * so that only that page is re-requested on notify.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.customView.DiscountView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.viewpagerindicator.LinePageIndicator;

import java.text.DecimalFormat;

/**
 * 商品
 * 横向商品展厅(轮播)
 */
public class GoodsHorizontalItemProvider2 extends BaseItemProvider{
    @LayoutRes
    private static final int CAROUSEL_LAYOUT_ID = R.layout.item_custom_page_single_goods_carousel;

    /**
     * Written by GoodsPageChangeListener and read by getItemPosition; it is a single field on the
     * provider, so every carousel this provider binds shares it.
     */
    int currentPage;

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // Casting to BaseDataBean does not check its type argument, so a payload that is not a
        // HomeGoodsModulesBean fails inside bindCarousel at data.getData().
        bindCarousel(helper, (BaseDataBean<HomeGoodsModulesBean>) data, position);
    }

    @Override
    public int viewType() {
        return 12;
    }

    @Override
    public int layout() {
        return R.layout.item_custom_page_single_goods_carousel;
    }

    public void bindCarousel(BaseViewHolder carouselViewHolder, BaseDataBean<HomeGoodsModulesBean> data, int position) {
        final HomeGoodsModulesBean bean = data.getData();

        ViewPager carouselViewPager = carouselViewHolder.getView(R.id.view_pager);

        // The old height is read before it is forced to 130dp. A holder that already has that
        // height, for example one bound earlier, compares equal, so isSameHeight is true.
        int originHeight = carouselViewPager.getLayoutParams().height;
        carouselViewPager.getLayoutParams().height = SizeUtils.dp2px(130f);
        boolean isSameHeight = originHeight == carouselViewPager.getLayoutParams().height;

        LinePageIndicator carouselPageIndicator = carouselViewHolder.getView(R.id.indicator);
        // 有一个以上商品才显示指示器
        if (bean.getItemTotal() > 1) {
            carouselPageIndicator.setVisibility(View.VISIBLE);
        } else {
            carouselPageIndicator.setVisibility(View.INVISIBLE);
        }

        // A new listener and adapter are attached on every bind. The adapter reports zero pages
        // until setData at the end, so setCurrentItem(0) and the indicator first see an empty
        // pager.
        carouselViewPager.addOnPageChangeListener(new GoodsPageChangeListener(this));
        GoodsCarouselAdapter carouselAdapter = new GoodsCarouselAdapter();
        carouselViewPager.setAdapter(carouselAdapter);
        carouselViewPager.setCurrentItem(0);
        carouselPageIndicator.setViewPager(carouselViewPager);

        RelativeLayout relativeModuleTitle = carouselViewHolder.getView(R.id.goods_more);
        TextView moreBtn = carouselViewHolder.getView(R.id.more_btn);
        // The bean is tagged on the title row whatever isShowMore is; values other than 1 and 0
        // leave the button's visibility and the row's clickability as they were.
        relativeModuleTitle.setTag(R.id.senTag, data.getData());
        if (bean.getIsShowMore() == 1) {
            moreBtn.setVisibility(View.VISIBLE);
            relativeModuleTitle.setClickable(true);
        } else if (bean.getIsShowMore() == 0) {
            moreBtn.setVisibility(View.GONE);
            relativeModuleTitle.setClickable(false);
        }

        TextView modularTitle = carouselViewHolder.getView(R.id.modular_title);
        // An empty title leaves whatever text the TextView already holds.
        if (!StringUtils.isEmpty(bean.getModularTitle())) {
            modularTitle.setText(bean.getModularTitle());
        }

        ImageView modularIcon = carouselViewHolder.getView(R.id.modular_icon);
        modularIcon.addOnLayoutChangeListener(new ModularIconLayoutChangeListener(this, bean,
                modularIcon));
        // The icon is loaded here only when the pager was already 130dp high; otherwise this
        // method starts no image load itself.
        if (isSameHeight) {
            ImageLoaderManager.getInstance().displayImage(bean.getModularIcon(), modularIcon);
        }

        carouselAdapter.setData(bean);
    }

    /**
     * getCount uses getItemTotal while pages read getModularDataList, so the list needs at least
     * that many entries; a total of 3 reads indexes 0 to 2.
     */
    class GoodsCarouselAdapter extends PagerAdapter {
        /**
         * A new map is made on each setData, which clears the cache; until then, because
         * destroyItem never removes a page, a cached view can stay attached to the pager.
         */
        private SparseArray<View> viewCache;
        private HomeGoodsModulesBean data;
        private DecimalFormat priceFormat = new DecimalFormat("0.00");
        final GoodsHorizontalItemProvider2 provider = GoodsHorizontalItemProvider2.this;

        public GoodsCarouselAdapter() {
        }

        private void setData(HomeGoodsModulesBean data) {
            viewCache = new SparseArray();
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data != null ? data.getItemTotal() : 0;
        }

        /**
         * 当前选中的页面重新创建，其他页面保持不变
         */
        @Override
        public int getItemPosition(Object object) {
            // Casts back the Integer tag that instantiateItem sets; with currentPage 2, the page
            // tagged 2 gets POSITION_NONE, and the pager re-requests it and gets the same cached
            // view back.
            int index = (int) ((View) object).getTag();
            if (currentPage == index) return POSITION_NONE;
            else return POSITION_UNCHANGED;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page is built once per position for each setData; later calls reuse the cached
            // view.
            if (viewCache.get(position) == null) {
                View goodsCarousel = LayoutInflater.from(container.getContext()).inflate(R.layout.item_single_goods_carousel, null);
                RelativeLayout newProductLayout = (RelativeLayout) goodsCarousel.findViewById(R.id.new_product_ll);
                TextView memberPrice = (TextView) goodsCarousel.findViewById(R.id.member_price);
                TextView commissionLabel = (TextView) goodsCarousel.findViewById(R.id.tv_commission_label);
                ImageView goodsPic = (ImageView) goodsCarousel.findViewById(R.id.goods_pic);
                TextView title = (TextView) goodsCarousel.findViewById(R.id.title);
                DiscountView discountView = (DiscountView) goodsCarousel.findViewById(R.id.discount_view);
                ImageView goodsAttribute = (ImageView) goodsCarousel.findViewById(R.id.goods_attribute);
                ImageView goodsState = (ImageView) goodsCarousel.findViewById(R.id.goods_state);
                ImageView shareIv = (ImageView) goodsCarousel.findViewById(R.id.iv_share); //分享

                final HomeGoodsModulesBean.ModularData item = data.getModularDataList().get(position);
                newProductLayout.setOnClickListener(new CarouselItemClickListener(this, item));
                shareIv.setOnClickListener(new CarouselShareClickListener(this, item));

                // An empty label is set to an empty string, which clears any default text the
                // layout gives.
                if (StringUtils.isEmpty(item.getCommissionLabel())) {
                    commissionLabel.setText("");
                } else {
                    commissionLabel.setText(item.getCommissionLabel());
                }

                if (!StringUtils.isEmpty(item.getPicUrl())) {
                    String goodsPicUrl = ImageUrlUtils.resizeUrl(mContext, item.getPicUrl(), 400);
                    ImageLoaderManager.getInstance().displayImage(goodsPicUrl, goodsPic);
                }

                if (!StringUtils.isEmpty(item.getTitle())) {
                    // Pre-sale items get the four-character prefix coloured #FF5252 over indexes 0
                    // to 4; isPreSale values other than 1 and 0 leave the title unset.
                    if (item.getIsPreSale() == 1) {
                        title.setText(SpannableUtils.colorSpan("[预售]" + item.getTitle(), "#FF5252", 0, 4));
                    } else if (item.getIsPreSale() == 0) {
                        title.setText(item.getTitle());
                    }
                }

                if (!StringUtils.isEmpty(item.getMemberPrice() + "")) {
                    // The "0.00" pattern prints two decimals, so 59.9 becomes ¥59.90.
                    memberPrice.setText("¥" + priceFormat.format(item.getMemberPrice()));
                }
                discountView.setDiscount(item.getDiscount(), item.getReducePriceLabel());

                if (!StringUtils.isEmpty(item.getItemTradeType() + "")) {
                    String bondWarehouse = GoodsTagManager.getInstance().getBondedIconUrl();
                    String directmail = GoodsTagManager.getInstance().getDirectMailIconUrl();
                    // Type 1 shows the bonded icon and type 2 the direct-mail icon, each sized by
                    // GoodsTagManager before it loads; any other type hides the view.
                    if (item.getItemTradeType() == 1) {
                        goodsAttribute.setVisibility(View.VISIBLE);
                        GoodsTagManager.getInstance().applyBondedIconSize(goodsAttribute.getLayoutParams());
                        ImageLoaderManager.getInstance().displayImageWithPlaceholder(bondWarehouse, -1, goodsAttribute);
                    } else if (item.getItemTradeType() == 2) {
                        goodsAttribute.setVisibility(View.VISIBLE);
                        GoodsTagManager.getInstance().applyDirectMailIconSize(goodsAttribute.getLayoutParams());
                        ImageLoaderManager.getInstance().displayImageWithPlaceholder(directmail, -1, goodsAttribute);
                    } else {
                        goodsAttribute.setVisibility(View.GONE);
                    }
                }

                if (!StringUtils.isEmpty(item.getItemStatus() + "")) {
                    // Status 1 shows ic_yixiajia, status 2 shows ic_sale_out, and any other status
                    // hides the state image.
                    if (item.getItemStatus() == 1) {
                        goodsState.setImageResource(R.drawable.ic_yixiajia);
                        goodsState.setVisibility(View.VISIBLE);
                    } else if (item.getItemStatus() == 2) {
                        goodsState.setImageResource(R.drawable.ic_sale_out);
                        goodsState.setVisibility(View.VISIBLE);
                    } else {
                        goodsState.setVisibility(View.GONE);
                    }
                }
                viewCache.put(position, goodsCarousel);
                viewCache.get(position).setTag(position);
            }
            // Because destroyItem leaves pages in place, a cached page may already be a child, and
            // adding a view that has a parent throws IllegalStateException.
            if (container.indexOfChild(viewCache.get(position)) == -1) {
                container.addView(viewCache.get(position));
            }
            return viewCache.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面被缓存，不移除
        }
    }
}
