/*
 * Handles taps on the goods-picking screen's clear, confirm and back controls by reading and
 * changing fields of DynamicDetailGoodsAddingActivity directly.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.toast.ToastUtil;

class ActionClickListener implements View.OnClickListener {

    final DynamicDetailGoodsAddingActivity activity;

    /**
     * Create an instance
     */
    ActionClickListener(final DynamicDetailGoodsAddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
        case R.id.ibtn_clear: // 清除
            // Clearing resets both the text and the stored keyword before reloading, so the reload
            // with true fetches the unfiltered list instead of repeating the old search.
            activity.searchInput.setText("");
            activity.keyword = ""; // 清空以后
            activity.loadProducts(true);
            break;
        case R.id.tv_rightBtn: // 确定
            // Confirm finishes only when at least one product is selected; the back button below
            // finishes with the result even when nothing is.
            if (activity.selectedMap.size() > 0) {
                activity.finishWithResult();
            } else {
                ToastUtil.show(activity, "未选择商品");
            }
            break;

        case R.id.ibt_back:
            activity.finishWithResult();
            break;
        default:
            break;
        }
    }
}
