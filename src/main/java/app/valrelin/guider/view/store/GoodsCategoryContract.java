/*
 * Holds the view interface the goods-category presenter drives. ShopView receives the parsed
 * categories, a guider item, the brand list and each goods page. The isRefresh flag passed with a
 * page comes from the request that loaded it, and finishLoading closes a load.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import java.util.List;

public interface GoodsCategoryContract {
    interface ShopView extends BaseView {
        void showCategories(GoodsCategoryBean bean);

        void showGuider(GuiderItemBean bean);

        void showBrands(List<GoodsAllBrandBean> allBrand);

        void showShop(boolean isRefresh, MyShopBean newCache);

        void finishLoading();
    }
}
