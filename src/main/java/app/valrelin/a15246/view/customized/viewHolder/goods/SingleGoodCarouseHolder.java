/*
 * Shows one goods module as a swipeable carousel. The constructor binds the views, forces the
 * pager to 130dp and attaches a CarouselAdapter and a line indicator. bindData then fills the
 * header, the more button and the indicator from a module and hands the module to the adapter. The
 * adapter builds getItemTotal pages on demand, each filled from the list entry at its position
 * with price, picture, tags and click actions, and caches them by position until the next module
 * arrives. Tapping the more area opens the module's full goods list.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.content.Context;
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
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.customView.DiscountView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.viewpagerindicator.LinePageIndicator;

import java.text.DecimalFormat;

/**
 * Not a RecyclerView.ViewHolder: it is built from an already inflated item view and only holds
 * references into it.
 */
@Deprecated
public class SingleGoodCarouseHolder {
    @Bind(R.id.modular_icon)
    ImageView modularIcon;
    @Bind(R.id.modular_title)
    TextView  modularTitle;
    @Bind(R.id.more_btn)
    TextView  moreBtn;
    @Bind(R.id.goods_more)
    RelativeLayout goodsMore;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.indicator)
    LinePageIndicator indicator;

    /**
     * Created once in the constructor and reused for every module passed to bindData.
     */
    private CarouselAdapter adapter;
    /**
     * Taken from the item view; used for image sizing, navigation and sharing.
     */
    Context context;
    /**
     * Defaults to 0 until the page-change listener reports a selection.
     */
    int currentPage;
    private boolean heightUnchanged;//ViewPager原高度是否已等于130dp

    /**
     * The module last passed to bindData. It is null until then, and both the more-area click and
     * the icon layout listener read it.
     */
    HomeGoodsModulesBean modulesBean;

    /**
     * Formats member prices with exactly two decimals; for example, 99.5 becomes 99.50 and 12
     * becomes 12.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    public SingleGoodCarouseHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();

        // The height is read before the override so that heightUnchanged can tell whether the
        // layout already asked for the pixel size of 130dp. A MATCH_PARENT or WRAP_CONTENT height
        // is negative and can never match, so it leaves the flag false.
        int viewPagerHeight = viewPager.getLayoutParams().height;
        // Mutates the existing LayoutParams object in place rather than setting new params.
        viewPager.getLayoutParams().height = DisplayUtils.dpToPx(context, 130.0F);
        heightUnchanged = (viewPagerHeight==viewPager.getLayoutParams().height);
        // Only onPageSelected does any work; the two scroll callbacks are required by the
        // interface but left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the currently selected page.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter starts with no module, so getCount returns 0 until bindData supplies one.
        adapter = new CarouselAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // LinePageIndicator.setViewPager requires the pager to already have an adapter, so this
        // call must come after setAdapter.
        indicator.setViewPager(viewPager);
    }

    /**
     * The binder's debounced listener on goods_more calls this. It reads modulesBean, so bindData
     * must have run before the first tap.
     */
    @OnClick(R.id.goods_more)
    public void onViewClicked() {
        // The module id is turned into a string by concatenation before navigation.
        PageNavigator.openGoodsMoreList(context, modulesBean.getModularId() + "");
    }


    /**
     * Fills the header and the pager from one module. dataBean must carry its data, since every
     * later step reads modulesBean.
     */
    public void bindData(BaseDataBean<HomeGoodsModulesBean> dataBean) {
        // Stores the module on goods_more under the senTag key, so code that holds only the view
        // can reach its module.
        goodsMore.setTag(R.id.senTag, dataBean.getData());
        modulesBean = dataBean.getData();

        // Values other than 1 and 0 leave the more button's visibility and the area's clickability
        // as a previous bind left them.
        if (modulesBean.getIsShowMore() == 1) {//是否显示查看更多
            moreBtn.setVisibility(View.VISIBLE);
            goodsMore.setClickable(true);
        } else if (modulesBean.getIsShowMore() == 0) {
            moreBtn.setVisibility(View.GONE);
            goodsMore.setClickable(false);
        }

        // With one item or none, the indicator is INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if(modulesBean.getItemTotal()>1){
            indicator.setVisibility(View.VISIBLE);
        }else {
            indicator.setVisibility(View.INVISIBLE);
        }


        // Each listener reads the modulesBean field when it fires, so it loads the icon of the
        // module bound most recently.
        modularIcon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Reacts only when the width or height changed, for example going from 0x0 to
                // 48x48 on first layout. A pure move keeps the same size and is ignored.
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {//尺寸发生变化
                    if(heightUnchanged)
                        ImageLoaderManager.getInstance().displayImage(modulesBean.getModularIcon(), modularIcon);
                }
            }
        });

        // The icon is loaded only when the pager's layout height already matched 130dp. Otherwise
        // neither this call nor the layout listener loads it.
        if (heightUnchanged) {
            ImageLoaderManager.getInstance().displayImage(modulesBean.getModularIcon(), modularIcon);
        }

        // An empty title keeps whatever text the view already showed.
        if (!StringUtils.isEmpty(modulesBean.getModularTitle()))
            modularTitle.setText(modulesBean.getModularTitle());


        //设置内容适配器
        adapter.updateModules(modulesBean);
    }


    /**
     * Pages are built lazily and kept in viewCache by position. destroyItem only detaches them, so
     * swiping back reuses the same view without rebuilding it.
     */
    class CarouselAdapter extends PagerAdapter {
        /**
         * Replaced with an empty array on each updateModules call, which is what makes
         * getItemPosition report pages from the previous module as gone.
         */
        private SparseArray<View> viewCache;

        /**
         * viewCache is null until the first call. That works only because getCount returns 0 until
         * then, so the pager never asks for items before it.
         */
        private void updateModules(HomeGoodsModulesBean modulesBean) {
            viewCache = new SparseArray<>();
            this.modulesBean = modulesBean;
            this.notifyDataSetChanged();
        }

        /**
         * Shadows the holder's modulesBean; inside the adapter the name refers to this copy, which
         * only updateModules sets.
         */
        private HomeGoodsModulesBean modulesBean;

        @Override
        public int getCount() {
            // Uses getItemTotal rather than the list size, so the two must agree. For example, a
            // total of 3 yields pages 0 to 2, and each one reads list entry 0 to 2.
            return modulesBean != null ? modulesBean.getItemTotal() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // A page whose view is not in the current viewCache returns POSITION_NONE, so pages
            // built from a previous module are rebuilt after notifyDataSetChanged.
            int tag = (int) ((View) object).getTag();
            return viewCache.get(tag) == object ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * ViewPager calls this for each position it wants on screen or in its offscreen range. The
         * returned key is the page view itself, which isViewFromObject matches by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (viewCache.get(position) == null) {
                // Inflated without a parent, so the root's layout_ attributes are not applied;
                // ViewPager supplies its own layout params when the view is added.
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_single_goods_carousel, null);

                RelativeLayout itemView = (RelativeLayout) view.findViewById(R.id.new_product_ll);
                TextView memberPrice = (TextView) view.findViewById(R.id.member_price);
                TextView tvCommissionLabel = (TextView) view.findViewById(R.id.tv_commission_label);
                ImageView goodsPic = (ImageView) view.findViewById(R.id.goods_pic);
                TextView title = (TextView) view.findViewById(R.id.title);
                DiscountView discountView = (DiscountView) view.findViewById(R.id.discount_view);
                ImageView goodsAttribute = (ImageView) view.findViewById(R.id.goods_attribute);
                ImageView goodsState = (ImageView) view.findViewById(R.id.goods_state);
                ImageView shareIV = (ImageView) view.findViewById(R.id.iv_share);

                // Final so that the two click listeners below keep this page's item.
                final HomeGoodsModulesBean.ModularData modularData = modulesBean.getModularDataList().get(position);
                // Tapping the item area opens its detail page with the same arguments
                // GridItemClickListener uses.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageNavigator.openH5ForAction(context, modularData.getLocalItemId(), false, 4);
                    }
                });
                shareIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareHelper.setModularData(context, modularData);
                    }
                });
                // An empty commission label is written as empty text rather than hiding the view.
                if (StringUtils.isEmpty(modularData.getCommissionLabel())) {
                    tvCommissionLabel.setText("");
                } else {
                    tvCommissionLabel.setText(modularData.getCommissionLabel());
                }
                // Requests the picture through ImageUrlUtils.getSizedUrl with 400 as the size
                // argument. With no URL, the image view keeps its layout default.
                if (!StringUtils.isEmpty(modularData.getPicUrl())){
                    String picUrl = ImageUrlUtils.getSizedUrl(context, modularData.getPicUrl(), 400);
                    ImageLoaderManager.getInstance().displayImage(picUrl, goodsPic);
                }
                if (!StringUtils.isEmpty(modularData.getTitle())){
                    if (modularData.getIsPreSale() == 1) {
                        // Prefixes the title with a four-character presale tag and colors
                        // characters 0 to 4, the tag, in #FF5252. Flag values other than 0 and 1
                        // leave the title at its layout default.
                        title.setText(SpannableUtils.colorText("[预售]" + modularData.getTitle(), "#FF5252",0,4));
                    } else if (modularData.getIsPreSale() == 0) {
                        title.setText(modularData.getTitle());
                    }
                }
                // Shows the price with a ¥ sign and two decimals, so 128.5 becomes ¥128.50.
                if (!StringUtils.isEmpty(modularData.getMemberPrice() + ""))
                    memberPrice.setText("¥" + priceFormat.format(modularData.getMemberPrice()));
                // The discount and the reduce-price label are passed through unchanged;
                // DiscountView decides how to show them.
                discountView.setDiscount(modularData.getDiscount(), modularData.getReducePriceLabel());
                // Trade type 1 shows the bonded icon and type 2 the direct-mail icon, each sized
                // by GoodsTagManager before loading. Any other type hides the attribute image.
                if (!StringUtils.isEmpty(modularData.getItemTradeType() + "")) {
                    String bondedStreamIcon = GoodsTagManager.getInstance().getBondedIconUrl();
                    String directMailIcon = GoodsTagManager.getInstance().getDirectMailIconUrl();
                    if (modularData.getItemTradeType() == 1) {
                        goodsAttribute.setVisibility(View.VISIBLE);
                        GoodsTagManager.getInstance().applyBondedIconSize(goodsAttribute.getLayoutParams());
                        ImageLoaderManager.getInstance().displayImageWithDefault(bondedStreamIcon, -1, goodsAttribute);
                    } else if (modularData.getItemTradeType() == 2) {
                        goodsAttribute.setVisibility(View.VISIBLE);
                        GoodsTagManager.getInstance().applyDirectMailIconSize(goodsAttribute.getLayoutParams());
                        ImageLoaderManager.getInstance().displayImageWithDefault(directMailIcon, -1, goodsAttribute);
                    } else {
                        goodsAttribute.setVisibility(View.GONE);
                    }
                }
                if (!StringUtils.isEmpty(modularData.getItemStatus() + "")) {
                    // Status 1 shows the ic_yixiajia drawable and status 2 the ic_sale_out
                    // drawable; any other status hides the state image.
                    if (modularData.getItemStatus() == 1) {
                        goodsState.setImageResource(R.drawable.ic_yixiajia);
                        goodsState.setVisibility(View.VISIBLE);
                    } else if (modularData.getItemStatus() == 2) {
                        goodsState.setImageResource(R.drawable.ic_sale_out);
                        goodsState.setVisibility(View.VISIBLE);
                    } else {
                        goodsState.setVisibility(View.GONE);
                    }
                }
                // The position is stored as the view's tag so that getItemPosition can later look
                // the view up in viewCache.
                viewCache.put(position, view);
                viewCache.get(position).setTag(position);
            }
            // A cached page is added again only if it is not already a child.
            if (container.indexOfChild(viewCache.get(position)) == -1) {
                // Adding a view that already has a parent throws IllegalStateException, which the
                // indexOfChild check above avoids.
                container.addView(viewCache.get(position));
            }
            // Returning the cached view as the key lets isViewFromObject match it by identity.
            return viewCache.get(position);
        }

        /**
         * Removes the page from the container. Its view stays in viewCache, and instantiateItem
         * adds it again when needed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
