/*
 * Renders a sub-page's mixed list of BaseDataBean items in one RecyclerView, picking the item
 * provider for each row by the item's own type number. The constructor hands the data to the base
 * adapter and then calls finishInitialize, which runs registerItemProvider so the providers are
 * known before rows are bound. Supporting a new kind of row means giving its items a type number
 * and registering a provider for it.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.support.annotation.Nullable;

import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.SpaceItemProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.UnknownItemProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerNineAdProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerRecycleProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerTenAdProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerThreeAdProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerTopBottomProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerTwoAdProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.BannerViewPagerProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.FourPicBannerProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.ImageViewPagerProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.LeftRightBannerProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.banner.SingleImageBannerProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.goods.GoodsHorizontalItemProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.goods.GoodsHorizontalItemProvider2;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.goods.MultitudeGoodsItemProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews.StoreNewsProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews.StoreNewsWithBigPicItemProvider;
import app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews.StoreNewsWithSmallPicItemProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class MainTabSubPageAdapter extends MultipleItemRvAdapter<BaseDataBean, BaseViewHolder> {

    @Override
    protected int getViewType(BaseDataBean o) {
        // Delegates to resolveViewType, so a subclass can change the mapping by overriding that
        // protected method alone.
        return resolveViewType(o);
    }

    MainTabSubPageAdapter(@Nullable List<BaseDataBean> data) {
        super(data);
        // Without this call after super(data), registerItemProvider would not run and no row type
        // would have a provider.
        finishInitialize();
    }

    protected int resolveViewType(BaseDataBean data) {
        // The returned number is matched against the view types the registered providers declare;
        // a null item throws here.
        return data.getItemType();
    }

    @Override
    public void registerItemProvider() {
        // Nineteen providers are registered in this method, each keyed by its own declared view
        // type.
        mProviderDelegate.registerProvider(new SpaceItemProvider());
        mProviderDelegate.registerProvider(new StoreNewsProvider());
        mProviderDelegate.registerProvider(new StoreNewsWithSmallPicItemProvider());
        mProviderDelegate.registerProvider(new StoreNewsWithBigPicItemProvider());
        mProviderDelegate.registerProvider(new MultitudeGoodsItemProvider());
        mProviderDelegate.registerProvider(new GoodsHorizontalItemProvider());
        mProviderDelegate.registerProvider(new GoodsHorizontalItemProvider2());
        mProviderDelegate.registerProvider(new LeftRightBannerProvider());
        mProviderDelegate.registerProvider(new FourPicBannerProvider());
        mProviderDelegate.registerProvider(new BannerTopBottomProvider());
        mProviderDelegate.registerProvider(new BannerTwoAdProvider());
        mProviderDelegate.registerProvider(new BannerThreeAdProvider());
        mProviderDelegate.registerProvider(new BannerNineAdProvider());
        mProviderDelegate.registerProvider(new BannerTenAdProvider());
        mProviderDelegate.registerProvider(new ImageViewPagerProvider());
        mProviderDelegate.registerProvider(new SingleImageBannerProvider());
        mProviderDelegate.registerProvider(new BannerRecycleProvider());
        mProviderDelegate.registerProvider(new BannerViewPagerProvider());
        mProviderDelegate.registerProvider(new UnknownItemProvider());
    }

}
