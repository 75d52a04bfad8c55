/*
 * Passes the keyword applied in the category selector straight to the commodity activity's search
 * method.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.presenter.goodsselect.impl.CategorySelector;

class CommodityKeywordCallback implements CategorySelector.OnApplyListener {
    final LiveShowCommodityActivity activity;

    CommodityKeywordCallback(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApply(String keyword) {
        activity.search(keyword);
    }
}
