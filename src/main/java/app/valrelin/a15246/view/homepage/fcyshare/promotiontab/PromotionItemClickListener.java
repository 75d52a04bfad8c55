/*
 * Opens an H5 page for a tapped promotion row, choosing the call by the row's item type. Type 1
 * uses openH5ForAction with 4, and type 2 uses openH5. Any other type is only logged. A row with
 * an empty localItemId opens nothing, whatever its type.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.log.Logger;

class PromotionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PromotionTabFragment fragment;

    PromotionItemClickListener(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both values come from the adapter's data at position, so position must be a valid index
        // into that list.
        int itemType = fragment.adapter.getData().get(position).getItemType();
        String localItemId = fragment.adapter.getData().get(position).getLocalItemId();
        if (1 == itemType) {
            if (!StringUtils.isEmpty(localItemId)) {
                // Uses the fragment's activity here, while the type 2 branch uses
                // getContext().
                PageNavigator.openH5ForAction(fragment.mActivity, localItemId, false, 4);
            }
        } else if (2 == itemType) {
            if (!StringUtils.isEmpty(localItemId)) {
                PageNavigator.openH5(fragment.getContext(), localItemId, false);
            }
        } else {
            // For example, itemType 3 logs "unknown itemType:3" and does nothing else.
            Logger.log(new Object[]{"unknown itemType:" + itemType});
        }
    }
}
