package app.valrelin.shopapp.view.microshop.groupbuy;

import com.sylarix.androidframe.customView.ClearEditText;

/**
 * <p>取消搜索监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class ClearSearchListener implements ClearEditText.OnClearListener {

    private final GroupBuySelectActivity activity;

    ClearSearchListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // Clearing reloads the first page with an empty keyword and hasMore false.
        ((GroupBuyPresenter) activity.getPresenter()).loadGroups(true, false, "", activity.groupId);
    }
}
