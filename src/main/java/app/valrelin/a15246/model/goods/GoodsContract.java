/*
 * Declares the goods operations for a live session and four listener types that carry the results
 * back, each with one success method and one failure method. Callers pass an Activity and a
 * listener. GoodsRepository implements the list, page, category and item-submit calls, and release
 * is part of the contract.
 */
package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import java.util.List;

public interface GoodsContract {

    public interface GoodsListListener {
        void onGoodsLoaded(List<GoodsBean> goods);

        void onGoodsError(String msg);
    }

    public interface GoodsPageListener {
        void onPageLoaded(List<GoodsBean> goods, int totalCount);

        void onPageError(String msg, int page);
    }

    public interface CategoryListener {
        void onCategoriesLoaded(GoodsCategoryBean category);

        void onCategoriesError(String msg);
    }

    public interface GoodsSearchListener {
        void onSearchResult(String msg);

        void onSearchFailed(String msg);
    }

    public void loadGoodsList(Activity activity, String liveId,
                              GoodsListListener listener);

    /**
     * page and pageSize choose the slice. The page number comes back in onPageError, so the caller
     * can tell which request failed.
     */
    public void loadGoodsPage(Activity activity,
        String keyword,
        String liveId, int page, int pageSize, String categoryJson, GoodsPageListener listener);

    public void release();

    public void loadCategories(Activity activity, String firstLevelId, String storeId, CategoryListener listener);

    public void submitLiveItems(Activity activity, String liveId, String itemJson, GoodsSearchListener listener);
}
