/*
 * Handles child-view taps in the shop goods list. It records the tapped item as the activity's
 * selected goods. For the share area, it asks the presenter to load that item for sharing with
 * share type 2.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyNewShopActivity activity;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        this.activity.selectedGoods = this.activity.goodsAdapter.getItem(position);
        switch (view.getId()) {
            default:
                return;
            case R.id.rl_share_darensm:
                if ((this.activity.selectedGoods != null) && (this.activity.selectedGoods != null)) {
                    // Taps within 1000 ms of the last accepted share tap are ignored. For example,
                    // taps at 0 ms and 800 ms send one request, and a further tap at 1200 ms sends
                    // another.
                    if (System.currentTimeMillis() - this.activity.lastShareTapTime > 1000L) {
                        this.activity.lastShareTapTime = System.currentTimeMillis();
                        ((GoodsCategoryPresenter)this.activity.getPresenter()).loadItemForShare(this.activity.selectedGoods.getLocalItemId(), 2);
                    }
                }
                break;
        }
    }

    ShopItemChildClickListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
