/*
 * Dispatches clicks from the brand drawer's controls and grid cells by view id to
 * GoodsSecondDrawerView. The "all" row, reset and confirm buttons change the brand checks or
 * notify the drawer's callback, and grid cells toggle one brand.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.module.common.LogUtil;

class DrawerClickListener extends Object implements View.OnClickListener {
    final GoodsSecondDrawerView drawerView;

    DrawerClickListener(GoodsSecondDrawerView drawerView) {
        this.drawerView = drawerView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Unchecks every visible brand first and then notifies the callback, so the confirm
            // sees no brand checked.
            case R.id.activity_goods_second_right_all_rl:
                this.drawerView.resetBrands(true);
                this.drawerView.listener.onDrawerConfirm();
                break;
            // Reset only clears the checks and does not notify the callback.
            case R.id.goods_second_reset_bt:
                this.drawerView.resetBrands(true);
                break;
            case R.id.goods_second_ok_bt:
                LogUtil.d("GoodsSecondDrawerLayoutView", "onTabSelect&position-2-->");
                this.drawerView.listener.onDrawerConfirm();
                break;
            // Grid cells carry their brand bean as a tag, which onBrandItemClick reads back.
            case R.id.item_child_layout_rl:
                this.drawerView.onBrandItemClick(view);
        }
    }
}
