/*
 * Presenter for the store goods screen. It pulls a goods page, the category tree and the brand
 * list from StoreRepository as Observables of raw strings, maps each through a parser, binds the
 * stream to the host activity's lifecycle and passes the result to the view. It also builds the
 * JSON filter strings that loadGoodsPage takes. The context must be an RxAppCompatActivity, since
 * every load casts it to one.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.utils.log.Logger;

import rx.Observable;
import rx.functions.Action1;

public class GoodsCategoryPresenter extends BasePresenter<GoodsCategoryContract.ShopView> {
    StoreRepository repository;

    @Override
    public void destroy() {
    }

    public GoodsCategoryPresenter(Context context) {
        super(context);
        repository = new StoreRepository(context);
    }

    public void loadGoodsPage(boolean isRefresh, String categoryJson, String brandJson, String orderTypeJson) {
        // A refresh calls resetPage() before getIndexPage() is read, so the request uses the reset
        // index rather than the current one.
        if (isRefresh) {
            resetPage();
        }
        // isRefresh travels on to ShopSubscriber together with the view, so the page handler knows
        // which kind of load produced the result.
        repository
                .getGoodsPage(getIndexPage(), getPageSize(), categoryJson, brandJson, orderTypeJson)
                .map(new ShopJsonToBean(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext))
                .subscribe(new ShopSubscriber(this, getView(), isRefresh));
    }

    public void loadCategories(String firstLevelId, String storeId) {
        repository
                .getCategories(firstLevelId, storeId)
                .map(new CategoryJsonParser(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext))
                .subscribe(new CategoryDisplayAction(this), requestError);
    }

    /**
     * A failed category or brand request shows its message; without an error action RxJava would
     * throw OnErrorNotImplementedException.
     */
    final Action1<Throwable> requestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
            getView().onRequestError(e.getMessage());
        }
    };

    public void loadBrands() {
        repository
                .getBrandList()
                .map(new BrandListParser(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext))
                .subscribe(new BrandListAction(this), requestError);
    }

    /**
     * Unlike the load methods, this returns the Observable unsubscribed and unbound, so the caller
     * decides when the update is sent and handles its result and lifecycle.
     */
    public Observable<String> getRecommendUpdate(String localItemId, String recommType, String itemType) {
        return repository.updateRecommend(localItemId, recommType, itemType);
    }

    /**
     * The ids are inserted as given into a single-entry CategoryInfo array; e.g. ids 1, 2, 3 give
     * {"CategoryInfo":[{"FirstCategoryId":"1","SecondCategoryId":"2","ThirdCategoryId":"3"}]}. A
     * null id is written as the text null.
     */
    public String buildCategoryJson(String firstLevelId, String secondLevelId, String thirdLevelId) {
        String jsonString = "";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{\"" + "CategoryInfo" + "\":[{\"FirstCategoryId\":\"" + firstLevelId + "\",\"" + "SecondCategoryId" + "\":\"" + secondLevelId + "\",\"" + "ThirdCategoryId" + "\":\"" + thirdLevelId + "\"}]}");
        jsonString = stringBuffer.toString();
        Logger.d("getJsonItemCategoryId stringBuffer=" + stringBuffer.toString());
        return jsonString;
    }

    /**
     * Both numbers are written as quoted strings; e.g. orderType 1 and index 0 give
     * {"OrderTypeInfo":[{"OrderType":"1","OrderTypeIndex":"0"}]}.
     */
    public String buildOrderTypeJson(int orderType, int orderTypeIndex) {
        String jsonString = "";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{\"" + "OrderTypeInfo" + "\":[{\"" + "OrderType" + "\":\"" + orderType + "\",\"" + "OrderTypeIndex" + "\":\"" + orderTypeIndex + "\"}]}");
        jsonString = stringBuffer.toString();
        Logger.d("JsonOrderType stringBuffer=" + stringBuffer.toString());
        return jsonString;
    }

    /**
     * Returns an empty string when checkAll is true. Otherwise it lists only the adapter's checked
     * brands. For example, checked ids 7 and 9 build {"BrandId":"7"},{"BrandId":"9"}, whose
     * trailing comma is swapped for ]} and then prefixed to give
     * {"BrandInfo":[{"BrandId":"7"},{"BrandId":"9"}]}.
     */
    public String buildBrandJson(boolean checkAll, GoodsSecondDrawerView.BrandAdapter brandAdapter) {
        String jsonString = "";
        if (!checkAll) {
            StringBuffer secondaryBuffer = new StringBuffer();
            if (brandAdapter != null) {
                int num = brandAdapter.getCount();
                for (int i = 0; i < num; i++) {
                    GoodsAllBrandBean bean = (GoodsAllBrandBean) brandAdapter.getItem(i);
                    if (checkAll) {
                        bean.setChecked(true);
                    }
                    if (bean.isChecked()) {
                        secondaryBuffer.append("{\"" + "BrandId" + "\":\"" + bean.getBrandId() + "\"},");
                    }
                    if (checkAll) {
                        bean.setChecked(false);
                    }
                }
            }
            // No comma means no brand was checked or the adapter was null; the result is then an
            // empty string, not an empty array.
            int lastComma = secondaryBuffer.lastIndexOf(",");
            if (-1 != lastComma) {
                secondaryBuffer.replace(lastComma, lastComma + 1, "]}");
                jsonString = "{\"" + "BrandInfo" + "\":[" + secondaryBuffer.toString();
            } else {
                jsonString = "";
            }
            Logger.d("secondaryBuffer={\"" + "BrandInfo" + "\":[" + secondaryBuffer.toString());
        }
        return jsonString;
    }

    public void loadItemForShare(String itemId, int shareType) {
        // The request goes straight to GuiderApi rather than through the repository, so it is not
        // bound to the activity lifecycle; GuiderItemSubscriber receives the response.
        GuiderApi.getInstance().getGuiderItemDetail(itemId, shareType, new GuiderItemSubscriber(this, this.mContext, false, false));
    }
}
