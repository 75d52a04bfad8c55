/*
 * Handles child-view clicks in the goods grid: only the view with id iv_share reacts, and it
 * passes the goods item at the clicked position with the provider's Context to ShareHelper.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.product.GoodsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MultitudeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MultitudeGoodsItemProvider provider;
    private final GoodsAdapter adapter;

    MultitudeItemChildClickListener(MultitudeGoodsItemProvider provider, GoodsAdapter adapter) {
        this.provider = provider;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child id are ignored; position must be a valid index into the stored
        // adapter's data, or get throws.
        if (view.getId() == R.id.iv_share) {
            // Reads from the stored GoodsAdapter rather than the callback's adapter; its items are
            // ModularData.
            HomeGoodsModulesBean.ModularData item = (HomeGoodsModulesBean.ModularData) this.adapter.getData().get(position);
            ShareHelper.setModularData(provider.mContext, item);
        }
    }
}
