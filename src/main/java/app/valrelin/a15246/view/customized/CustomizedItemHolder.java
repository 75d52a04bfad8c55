/*
 * One RecyclerView holder serves every module type of the customized page. On first use, each bind
 * method creates its type-specific helper around the same itemView, keeps it in a field and reuses
 * it on later binds. A holder therefore builds only the helpers whose bind methods are called on
 * it. CustomizedMultiAdapter calls one bind method per view type, and RecyclerView reuses a holder
 * only for its own view type, so in practice each holder ends up with a single helper.
 */
package app.valrelin.a15246.view.customized;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.model.javabean.customized.SpaceItemBean;
import app.valrelin.a15246.view.customized.viewHolder.UnknowTypeHolder;
import app.valrelin.a15246.view.customized.viewHolder.space.SpaceHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.BannerAdHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.BannerByStyleEightHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.BannerByStyleFiveHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.DivideImageHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.ImagesViewPageHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.MoreAdRecycyleViewHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.SingleBannerHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.SmaillPicHorizontalViewHolder;
import app.valrelin.a15246.view.customized.viewHolder.advertisement.ViewPageBannerHolder;
import app.valrelin.a15246.view.customized.viewHolder.goods.GridViewHolder;
import app.valrelin.a15246.view.customized.viewHolder.goods.HorizontalViewHolder;
import app.valrelin.a15246.view.customized.viewHolder.goods.SingleGoodCarouseHolder;
import app.valrelin.a15246.view.customized.viewHolder.storeNews.StoreHotNewsHolder;
import app.valrelin.a15246.view.customized.viewHolder.storeNews.StoreNewsWithSmallPicHolder;
import app.valrelin.a15246.view.customized.viewHolder.storeNews.StoreNewsWithTitleHolder;

import com.chad.library.adapter.base.BaseViewHolder;

public class CustomizedItemHolder extends BaseViewHolder {

    /**
     * Each helper field stays null until its bind method first runs, and no code here sets one
     * back to null.
     */
    private SingleBannerHolder adBannerHolder;
    private HorizontalViewHolder horizontalHolder;
    private SpaceHolder spaceItemHolder;
    private GridViewHolder gridHolder;
    private DivideImageHolder divideImageHolder;
    private ImagesViewPageHolder imagesViewPageHolder;
    private ViewPageBannerHolder viewPageBannerHolder;
    private MoreAdRecycyleViewHolder moreAdRecycleHolder;
    private SingleGoodCarouseHolder singleGoodCarouselHolder;
    private StoreNewsWithTitleHolder storeNewsWithTitleHolder;
    private StoreNewsWithSmallPicHolder storeNewsWithSmallPicHolder;
    private StoreHotNewsHolder storeHotNewsHolder;

    private BannerByStyleFiveHolder bannerByStyleFiveHolder;
    private BannerByStyleEightHolder bannerByStyleEightHolder;
    private BannerAdHolder adHolder;
    private SmaillPicHorizontalViewHolder smallPicHorizontalHolder;

    private UnknowTypeHolder unknownTypeHolder;

    /**
     * Stored only by setActivity; the unknown-type helper is given the activity from the first
     * call.
     */
    private Activity activity;

    /**
     * Constructor
     *
     * @param view The itemView
     */
    public CustomizedItemHolder(View view) {
        super(view);
    }

    /**
     * The context goes to the helper both when it is built and on every bind, along with the
     * position supplied by the adapter.
     */
    public void bindBanner(Context context, BaseDataBean<BannarAd> itemBean, int position) {
        if (null == adBannerHolder) {
            adBannerHolder = new SingleBannerHolder(context, itemView);
        }
        adBannerHolder.bindView(context, itemBean, position);
    }

    /**
     * The helper is built only once, so later calls update the activity field, but the helper
     * keeps the first activity it was given.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        if (null == unknownTypeHolder) {
            unknownTypeHolder = new UnknowTypeHolder(itemView, activity);
        }
    }

    /**
     * The context parameter is not handed to the helper; only the bean is.
     */
    public void bindHorizontal(Context context, BaseDataBean<HomeGoodsModulesBean> itemBean) {
        if (null == horizontalHolder) {
            horizontalHolder = new HorizontalViewHolder(itemView);
        }
        horizontalHolder.bindData(itemBean);
    }

    /**
     * Unlike most binds, this helper receives the holder itself rather than itemView.
     */
    public void bindSpace(BaseDataBean<SpaceItemBean> itemBean) {
        if (null == spaceItemHolder) {
            spaceItemHolder = new SpaceHolder(this);
        }
        spaceItemHolder.render(itemBean);
    }

    /**
     * count is passed on every bind, so it can differ between binds; the adapter passes 2 for type
     * 102 and 3 for type 103.
     */
    public void bindDivideImage(Context context, BaseDataBean itemBean, int count) {
        if (null == divideImageHolder) {
            divideImageHolder = new DivideImageHolder(context, itemView);
        }
        divideImageHolder.bind(itemBean, count);
    }

    /**
     * Width and height come from the caller; the adapter reads them from the bean's modular size.
     */
    public void bindImagesViewPage(BaseDataBean entity, int modularWidth, int modularHeight) {
        if (null == imagesViewPageHolder) {
            imagesViewPageHolder = new ImagesViewPageHolder(itemView);
        }
        imagesViewPageHolder.bind(entity, modularWidth, modularHeight);
    }

    public void bindGrid(BaseDataBean itemBean) {
        if (null == gridHolder) {
            gridHolder = new GridViewHolder(itemView);
        }
        gridHolder.bindData(itemBean);
    }

    /**
     * Only the bean's modular height is passed along; no width is.
     */
    public void bindViewPageBanner(BaseDataBean itemBean) {
        if (null == viewPageBannerHolder) {
            viewPageBannerHolder = new ViewPageBannerHolder(itemView);
        }
        viewPageBannerHolder.setData(itemBean, itemBean.getModularHeight());

    }

    /**
     * Both the modular width and height are read from the bean on each bind.
     */
    public void bindMoreAdRecycle(BaseDataBean itemBean) {
        if (null == moreAdRecycleHolder) {
            moreAdRecycleHolder = new MoreAdRecycyleViewHolder(itemView);
        }
        moreAdRecycleHolder.setData(itemBean, itemBean.getModularWidth(), itemBean.getModularHeight());
    }

    public void bindStoreNewsWithSmallPic(BaseDataBean itemBean) {
        if (null == storeNewsWithSmallPicHolder) {
            storeNewsWithSmallPicHolder = new StoreNewsWithSmallPicHolder(itemView);
        }
        storeNewsWithSmallPicHolder.bindData(itemBean);
    }

    public void bindStoreNewsWithTitle(BaseDataBean itemBean) {
        if (null == storeNewsWithTitleHolder) {
            storeNewsWithTitleHolder = new StoreNewsWithTitleHolder(itemView);
        }
        storeNewsWithTitleHolder.bindData(itemBean);
    }

    public void bindSingleGoodCarousel(BaseDataBean itemBean) {
        if (null == singleGoodCarouselHolder) {
            singleGoodCarouselHolder = new SingleGoodCarouseHolder(itemView);
        }
        singleGoodCarouselHolder.bindData(itemBean);
    }

    public void bindBannerByStyleFive(BaseDataBean itemBean) {
        if (null == bannerByStyleFiveHolder) {
            bannerByStyleFiveHolder = new BannerByStyleFiveHolder(itemView);
        }
        bannerByStyleFiveHolder.bindData(itemBean);
    }

    public void bindBannerByStyleEight(BaseDataBean itemBean) {
        if (null == bannerByStyleEightHolder) {
            bannerByStyleEightHolder = new BannerByStyleEightHolder(itemView);
        }
        bannerByStyleEightHolder.bindData(itemBean);
    }

    /**
     * The helper is built without arguments and receives this holder and the context on every
     * bind.
     */
    public void bindAd(BaseDataBean itemBean, Context mContext) {
        if (adHolder == null) {
            adHolder = new BannerAdHolder();
        }
        adHolder.bindView(this, itemBean, mContext);
    }

    /**
     * type is fixed when the helper is first built, and later calls with another type don't change
     * it. A holder made for view type 109 builds its helper with 4, and since that holder is
     * reused only for 109 it never sees 5.
     */
    public void bindSmallPicHorizontal(BaseDataBean itemBean, int type) {
        if (smallPicHorizontalHolder == null) {
            smallPicHorizontalHolder = new SmaillPicHorizontalViewHolder(itemView, type);
        }
        smallPicHorizontalHolder.setData(itemBean);
    }

    /**
     * The context is captured when the helper is built; later calls pass only the bean.
     */
    public void bindStoreHotNews(BaseDataBean itemBean, Context mContext) {
        if (storeHotNewsHolder == null) {
            storeHotNewsHolder = new StoreHotNewsHolder(itemView, mContext);
        }
        storeHotNewsHolder.bindData(itemBean);
    }
}
