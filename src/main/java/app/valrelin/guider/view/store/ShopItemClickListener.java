/*
 * Opens the tapped goods item through PageNavigator.openH5. The position is looked up in the
 * activity's goods adapter, and that item's local id is passed with false as the flag.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyNewShopActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        MyShopBean.ShopGoodsBean goods = this.activity.goodsAdapter.getItem(position);
        PageNavigator.openH5(this.activity.context, goods.getLocalItemId(), false);
    }

    ShopItemClickListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
