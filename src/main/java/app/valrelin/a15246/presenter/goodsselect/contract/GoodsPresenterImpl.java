/*
 * Turns view requests into calls on the goods model and routes the model's answers back to the
 * view. Every model call passes this object as its listener. Page loads end in onPageLoaded or
 * onPageError, list loads in onGoodsLoaded or onGoodsError, and item submission in onSearchResult
 * or onSearchFailed. The destroyed flag, set by detach, is checked before each model request and
 * in every callback, so results that arrive after detach are dropped.
 */
package app.valrelin.a15246.presenter.goodsselect.contract;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

/**
 * Bridges the goods view and the goods model (model.goods.GoodsContract); it is itself the listener for every model request,
 * so all results arrive in the callbacks below.
 */
public class GoodsPresenterImpl implements GoodsContract.GoodsPresenter, app.valrelin.a15246.model.goods.GoodsContract.GoodsListListener, app.valrelin.a15246.model.goods.GoodsContract.GoodsPageListener, app.valrelin.a15246.model.goods.GoodsContract.GoodsSearchListener, app.valrelin.a15246.model.goods.GoodsContract.CategoryListener {
    /**
     * Context handed to every model call.
     */
    private Activity activity;
    private GoodsContract.GoodsView view;
    private app.valrelin.a15246.model.goods.GoodsContract model;
    /**
     * Set by detach and never cleared, so once true no model request is started and callbacks
     * leave the view untouched.
     */
    private boolean destroyed;

    public GoodsPresenterImpl(Activity activity, GoodsContract.GoodsView view, app.valrelin.a15246.model.goods.GoodsContract model) {
        this.view = view;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void publishGoods(String keyword, String liveId, int page, int pageSize, String categoryBuild) {
        view.showLoading();
        if(!destroyed){
            // An empty filter is replaced by a fixed single-entry CategoryInfo document with the
            // same keys and values CategoryPresenter.apply sends when nothing is selected, so the
            // model always receives a non-empty filter.
            if (StringUtils.isEmpty(categoryBuild)) {
                categoryBuild = "{\"CategoryInfo\":[{\"FirstCategoryId\":\"0\",\"SecondCategoryId\":\"0\",\"ThirdCategoryId\":\"0\"}]}";
            }
            model.loadGoodsPage(activity,keyword,liveId,page,pageSize,categoryBuild,this);
        }
    }

    @Override
    public void loadGoods(String liveId) {
        view.showLoading();
        if(!destroyed){
            model.loadGoodsList(activity, liveId, this);
        }
    }

    @Override
    public void cancelLoad(String url) {
    }

    @Override
    public void saveItems(String liveId, List<GoodsBean> goodsBeans) {
        if(!destroyed){
            view.showLoading();
            String itemJson = buildItemJson(goodsBeans);
            // Because this object is passed as the search listener, the outcome of the submission
            // arrives in onSearchResult or onSearchFailed.
            model.submitLiveItems(activity,liveId, itemJson,(app.valrelin.a15246.model.goods.GoodsContract.GoodsSearchListener) this);
        }
    }

    /**
     * Builds {"ItemInfo":[...]} with one ItemId object per bean, in list order. For example, local
     * ids 5 and 9 give {"ItemInfo":[{"ItemId":"5"},{"ItemId":"9"}]}, and a null or empty list
     * gives {"ItemInfo":[]}.
     */
    private String buildItemJson(List<GoodsBean> goodsBeans) {
        StringBuffer itemBuilder = new StringBuffer();
        itemBuilder.append("{\"ItemInfo\":[");
        if (goodsBeans != null && goodsBeans.size() > 0) {
            for (int i = 0; i < goodsBeans.size(); i++) {
                // Only the last entry is written without a trailing comma, which keeps the array
                // valid JSON.
                if (i != goodsBeans.size() - 1) {
                    itemBuilder.append("{\"ItemId\":\"" + goodsBeans.get(i).getLocalItemId() + "\"},");
                } else {
                    if (i == goodsBeans.size() - 1) {
                        itemBuilder.append("{\"ItemId\":\"" + goodsBeans.get(i).getLocalItemId() + "\"}");
                    }
                }
            }
        }
        itemBuilder.append("]}");
        return itemBuilder.toString();
    }

    @Override
    public void onPageLoaded(List<GoodsBean> goods, int totalCount) {
        if (!destroyed) {
            view.hideLoading();
            view.showGoodsPage(goods, totalCount);
        }
    }

    @Override
    public void onPageError(String message,int page) {
        if (!destroyed) {
            view.hideLoading();
            view.showResult(message);
        }
    }

    @Override
    public void refresh() {
        // Only shows the loading indicator; no model request is made here.
        view.showLoading();
    }

    @Override
    public void detach() {
        destroyed = true;
    }

    @Override
    public void onCategoriesLoaded(GoodsCategoryBean categoryBean) {
        if (!destroyed){
            view.showCategories(categoryBean);
        }
    }

    @Override
    public void onCategoriesError(String message) {
        // On a category failure the view gets both a toast and its empty state.
        if (!destroyed) {
            view.showToast(message);
            view.showEmpty();
        }
    }

    @Override
    public void onGoodsLoaded(List<GoodsBean> goods) {
        if (!destroyed) {
            view.hideLoading();
            view.showGoods(goods);
        }
    }

    @Override
    public void onGoodsError(String message) {
        if (!destroyed) {
            view.hideLoading();
            view.showToast(message);
        }
    }

    @Override
    public void onSearchResult(String message) {
        if (!destroyed) {
            view.hideLoading();
            view.showToast(message);
            view.showRetry();
        }
    }

    @Override
    public void onSearchFailed(String message) {
        if (!destroyed) {
            view.hideLoading();
            view.showToast(message);
        }
    }
}
