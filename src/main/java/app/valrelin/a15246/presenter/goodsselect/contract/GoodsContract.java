/*
 * Pairs the goods-selection view and presenter contracts. The presenter starts paged searches,
 * full list loads and item submission. The view receives goods lists, pages with a total count,
 * categories, an empty state and a retry prompt. GoodsPresenterImpl implements the presenter side
 * and calls these view methods from its model callbacks.
 */
package app.valrelin.a15246.presenter.goodsselect.contract;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import java.util.List;

public interface GoodsContract {
    interface GoodsView extends ContentView<GoodsPresenter> {
       void showGoods(List<GoodsBean> data);
       void showEmpty();

       void showCategories(GoodsCategoryBean data);
       void showGoodsPage(List<GoodsBean> goodsBeans,int totalCount);

       void showRetry();
    }

    interface GoodsPresenter extends BasePresenter{
        void publishGoods(String keyword, String liveId, int page, int pageSize, String categoryBuild);
        void saveItems(String liveId, List<GoodsBean> goodsBeans);

        void loadGoods(String liveId);
        void cancelLoad(String url);
    }
}
