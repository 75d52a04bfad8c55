package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

/**
 * MVP contract for goods selection: the model fetches, the presenter drives, the view renders.
 */
public class GoodsSelectContract {

  public interface GoodsSelectModel {

    Observable<MyShopBean> fetchShopInfo(Context context, int goodsLimit, int page,
        String keyword, String startDate, String endDate);

    Observable<GoodsCategoryBean> fetchCategories(Context context, int channelType, String searchStr,
        String typeIds);
  }

  public interface GoodsSelectView extends MvpView {

    /**
     * loadDown echoes the request's refresh flag. shopBean is null when the request failed.
     */
    void showShopGoods(boolean loadDown, MyShopBean shopBean);

    void showCategories(GoodsCategoryBean categoryBean);
  }

  public interface GoodsSelectPresenter {

    /**
     * loadDown true restarts paging before the fetch.
     */
    void reloadShopGoods(boolean loadDown, String keyword, String startDate, String endDate);

    void loadCategories(int channelType, String searchStr, String typeIds);
  }
}
