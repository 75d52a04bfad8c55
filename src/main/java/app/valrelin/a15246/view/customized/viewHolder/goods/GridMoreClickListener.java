/*
 * Opens the full goods list for a GridViewHolder's module when its more view is tapped, passing
 * the module id as a string.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

import com.sylarix.module.base.BaseActivity;

class GridMoreClickListener implements View.OnClickListener{

    final GridViewHolder holder;

    GridMoreClickListener(GridViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The cast requires holder.context to be a BaseActivity; any other context throws
        // ClassCastException.
        PageNavigator.openGoodsMoreList((BaseActivity) holder.context,holder.modularBean.getModularId() + "");
    }
}
