/*
 * Fetches brands and goods pages for GoodsListActivity through GoodsListRepository, parses each
 * emitted JSON array with fastjson and hands the list to the screen; a failure reaches the screen
 * as its message. attachView must run before any load, because it sets both the view and the
 * repository. getTotal reads the count the repository kept.
 */
package app.valrelin.a15246.presenter.goods;

import app.valrelin.a15246.model.goodslist.GoodsListRepository;
import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.guider.view.store.GoodsListActivity;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Loads the brand filter and the goods pages of the goods list screen through its repository.
 */
public class GoodsListPresenter {

    private GoodsListActivity view;
    private GoodsListRepository repository;

    public void attachView(GoodsListActivity view) {
        this.view = view;
        this.repository = GoodsListRepository.getInstance(view);
    }

    public void loadBrandList() {
        repository.fetchBrandList().subscribe(new Subscriber<String>() {
            @Override
            public void onNext(String json) {
                // Brand JSON becomes GoodsAllBrandBean objects for showList. Null or empty JSON
                // still reaches the screen, as an empty list.
                view.showList(parse(json, GoodsAllBrandBean.class));
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestError(e.getMessage());
            }
        });
    }

    /**
     * Mode 0 lists the goods of the given categories, any other mode those of the coupon
     * recordId; both sorted by orderType and filtered by the brand JSON.
     */
    public void requestGoodsList(int mode, String recordId, int pageIndex, int pageSize, String orderType,
                                 int orderTypeIndex, String brandJson, String categoryJson) {
        repository.fetchGoodsList(mode, recordId, pageIndex, pageSize, orderType, orderTypeIndex, brandJson, categoryJson)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        // Goods pages go to showItems, apart from the brand list. The same parse
                        // rules apply, so an empty page arrives as an empty list.
                        view.showItems(parse(json, GoodsBean.class));
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRequestError(e.getMessage());
                    }
                });
    }

    /** The goods count of the last page answer. */
    public int getTotal() {
        // Gives 0 while attachView has not yet set the repository.
        return repository != null ? repository.getTotal() : 0;
    }

    /**
     * Shared by both loads. Null or empty JSON and a null parse all give a new empty ArrayList, so
     * the view never receives null.
     */
    private static <T> List<T> parse(String json, Class<T> type) {
        List<T> list = json == null || json.length() == 0 ? null : JSON.parseArray(json, type);
        return list != null ? list : new ArrayList<T>();
    }
}
