/*
 * Builds paged goods search requests for the cached guider from the chosen category, tab and
 * keyword, and also requests guider item details. Replies come back through SearchGoodsCallback
 * and GuiderItemCallback, which update the view and, for searches, the page counter.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.TabItemBean;
import app.valrelin.a15246.model.javabean.store.ShopCategoryBean;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class SearchGoodsPresenter extends BasePresenter<SearchGoodsContract.View2> {
    public SearchGoodsPresenter(Context context) {
        super(context);
        setPageSize(20);
    }

    @Override
    public void destroy() {
    }

    public void loadGoods(boolean isClear, ShopCategoryBean category, TabItemBean selectedTab, String keyword) {
        int conditionType = 2;
        int showHide = 0;
        if (isClear) {
            // The page is reset before the page index is read, so a clearing load requests the
            // first page again.
            resetPage();
        }
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        String shopCategoryId = "0";
        int rootCategoryId;
        // A category whose getCategory is 0 sends its typeId as the root id and "0" as the shop
        // id. Any other category sends its parentId and typeId. With no category, both ids are 0.
        if (category != null) {
            if (category.getCategory() == 0) {
                rootCategoryId = NumberUtils.toInt(category.getTypeId());
                shopCategoryId = "0";
            } else {
                rootCategoryId = category.getParentId();
                shopCategoryId = category.getTypeId();
            }
        } else {
            rootCategoryId = 0;
        }
        // Tab type maps to condition type and showHide: 0 gives 0/0, 1 gives 1/0, -1 gives 1/1, 2
        // gives 2/1, -2 gives 2/0, and any other type or no tab gives 0/0.
        if (selectedTab != null) {
            int shopTabType = selectedTab.getType();
            if (shopTabType == 0) {
                conditionType = 0;
            } else if (shopTabType == 1) {
                conditionType = 1;
            } else if (shopTabType == -1) {
                showHide = 1;
                conditionType = 1;
            } else if (shopTabType == 2) {
                showHide = 1;
            } else if (shopTabType != -2) {
                // tab types 2 and -2 keep the default condition type 2
                conditionType = 0;
            }
        } else {
            conditionType = 0;
        }
        // The callback shows a load dialog and hands isClear back to the view with the result.
        GuiderApi.getInstance().getNewGuiderProduct("" + guiderId, getIndexPage(), "" + rootCategoryId, shopCategoryId, keyword, conditionType, showHide, new SearchGoodsCallback(this, this.mContext, true, isClear));
    }

    public void loadGuiderItem(String id, int transferType) {
        GuiderApi.getInstance().getGuiderItemDetail(id, transferType, new GuiderItemCallback(this, this.mContext, false, false));
    }
}
