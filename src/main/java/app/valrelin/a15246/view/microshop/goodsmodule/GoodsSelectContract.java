/*
 * Declares the goods-selection roles. The model returns Observables for one page of shop goods and
 * for the category list. The presenter drives paging and category loading. The view receives goods
 * pages and categories. GoodsSelectModelImpl and GoodsSelectPresenterImpl implement the model and
 * the presenter.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

public class GoodsSelectContract {

  public interface GoodsSelectModel {

    /**
     * pageIndex and pageSize pick the page; GoodsSelectPresenterImpl fills them from its own
     * paging state.
     */
    Observable<MyShopBean> fetchShopInfo(Context context, int pageIndex, int pageSize,
        String categoryJson, String keyword, String selectedItemId);

    Observable<GoodsCategoryBean> fetchCategories(Context context, int guiderId, String firstLevelId,
        String storeId);
  }

  public interface GoodsSelectView extends MvpView {

    /**
     * isRefresh echoes the request's refresh flag. shopBean is null when the request failed.
     */
    void showShopGoods(boolean isRefresh, MyShopBean shopBean);

    void showCategories(GoodsCategoryBean categoryBean);
  }

  public interface GoodsSelectPresenter {

    /**
     * isRefresh true restarts paging before the fetch.
     */
    void reloadShopGoods(boolean isRefresh, String categoryJson, String keyword, String selectedItemId);

    void loadCategories(int guiderId, String firstLevelId, String storeId);
  }
}
