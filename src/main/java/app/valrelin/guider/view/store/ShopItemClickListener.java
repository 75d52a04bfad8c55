package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.model.javabean.store.MyShopBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyNewShopActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter pAdapter, View pView, int pPosition)
    {
        // Tapping a row opens the goods page by its local item id, not the share flow.
        MyShopBean.ShopGoodsBean goods = this.activity.goodsAdapter.getItem(pPosition);
        PageNavigator.openH5(this.activity.context, goods.getLocalItemId(), false);
    }

    ShopItemClickListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
