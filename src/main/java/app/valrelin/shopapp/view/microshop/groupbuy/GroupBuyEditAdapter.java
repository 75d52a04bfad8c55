/*
 * Binds each group-buy entry of a drag-and-swipe edit list to one item_group_buy_edit row. Each
 * row shows a picture, title, prices, group size and a status badge. It also shows a commission
 * block whose layout depends on which of the two commission amounts are zero. The row's
 * move-to-top, move-up, delete and replace controls are registered as child click targets, so the
 * adapter's item-child listener receives them by position. Several views depend on the holder's
 * adapter position, so rows must be rebound after any reorder.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.adapter.DragSwipeAdapter;
import app.valrelin.a15246.model.javabean.GroupListBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * Rows come from a single layout. Drag and swipe behaviour comes from DragSwipeAdapter.
 */
public class GroupBuyEditAdapter extends DragSwipeAdapter<GroupListBean.GroupBean, BaseViewHolder> {
    public GroupBuyEditAdapter() {
        super(R.layout.item_group_buy_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.GroupBean item) {
        ImageView ivItem = helper.getView(R.id.item_iv);
        TextView itemTvCommission = helper.getView(R.id.item_tv_commission);
        TextView tvItemPrice = helper.getView(R.id.tv_item_price);

        TextView itemTvSpreadCommission = helper.getView(R.id.item_tv_spread_commission);
        LinearLayout itemLlSpreadCommission2 = helper.getView(R.id.item_ll__spread_commission2);
        TextView itemTvSpreadCommission2 = helper.getView(R.id.item_tv_spread_commission2);

        // Strikes through the list price so it sits beside the group price as the old price.
        // setFlags replaces all paint flags, so anti-aliasing has to be set again here.
        tvItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The label number is 1-based: the row at adapter position 0 shows 1, and position 2 shows
        // 3.
        helper.setText(R.id.tv_item_label, "活动" + (helper.getAdapterPosition() + 1));
        // Only the row at position 0 hides its move-to-top and move-up controls and their
        // dividers, since nothing is above it.
        helper.setVisible(R.id.tv_item_top, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.view_divider1, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.tv_item_move, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.view_divider2, helper.getAdapterPosition() != 0);
        // The badge shows when the group has ended or when the item status parses to 1 or 2.
        helper.setVisible(R.id.iv_item_label, item.isGroupEnd() || NumberUtils.toInt(item.getItemStatus()) == 1
                || NumberUtils.toInt(item.getItemStatus()) == 2);
        helper.setText(R.id.item_tv_group_num, item.getGroupNum() + "人团");

        ImageLoaderManager.getInstance().displayImage(item.getPicUrl(), R.drawable.ic_img_default, ivItem);

        itemTvCommission.setVisibility(View.VISIBLE);
        // Four cases on the two parsed commissions: sales only, spread only, neither, or both. For
        // example, spread 0 with server 3.5 takes this first branch.
        if (NumberUtils.toDouble(item.getSpreadCommission()) == 0 && NumberUtils.toDouble(item.getServerCommission()) != 0) {
            helper.setVisible(R.id.iv_update, true);
            // The colour is set in each branch because a recycled row may still carry the grey set
            // by the no-commission branch.
            itemTvCommission.setTextColor(Color.parseColor("#ff5252"));
            StringUtils.setText(itemTvCommission, "销售佣金：¥" + item.getServerCommission());
            itemLlSpreadCommission2.setVisibility(View.GONE);
            itemTvSpreadCommission.setVisibility(View.GONE);
        } else if (NumberUtils.toDouble(item.getSpreadCommission()) != 0 && NumberUtils.toDouble(item.getServerCommission()) == 0) {
            helper.setVisible(R.id.iv_update, true);
            itemLlSpreadCommission2.setVisibility(View.GONE);
            itemTvCommission.setVisibility(View.GONE);
            itemTvSpreadCommission.setVisibility(View.VISIBLE);
            StringUtils.setText(itemTvSpreadCommission, "推广佣金：¥" + item.getSpreadCommission());
        } else if (NumberUtils.toDouble(item.getSpreadCommission()) == 0 && NumberUtils.toDouble(item.getServerCommission()) == 0) {
            helper.setVisible(R.id.iv_update, true);
            itemTvSpreadCommission.setVisibility(View.GONE);
            itemLlSpreadCommission2.setVisibility(View.GONE);
            itemTvCommission.setVisibility(View.VISIBLE);
            itemTvCommission.setTextColor(Color.parseColor("#999999"));
            itemTvCommission.setText("暂无佣金");
        } else {
            helper.setVisible(R.id.iv_update, false);
            itemTvSpreadCommission.setVisibility(View.GONE);
            itemLlSpreadCommission2.setVisibility(View.VISIBLE);
            itemTvCommission.setTextColor(Color.parseColor("#ff5252"));
            StringUtils.setText(itemTvCommission, "销售佣金：¥" + item.getServerCommission());
            StringUtils.setText(itemTvSpreadCommission2, "推广佣金：¥" + item.getSpreadCommission());
        }
        helper.setText(R.id.item_tv_title, item.getTitle());
        helper.setText(R.id.tv_item_price, "¥" + item.getPrice());
        helper.setText(R.id.item_tv_group_price, "拼团价 ¥" + item.getGroupPrice());
        // These ids are what the item-child listener switches on. Registering them again on every
        // bind is harmless.
        helper.addOnClickListener(R.id.tv_item_top);
        helper.addOnClickListener(R.id.tv_item_move);
        helper.addOnClickListener(R.id.tv_item_delete);
        helper.addOnClickListener(R.id.iv_update);
        helper.addOnClickListener(R.id.iv_update2);
    }
}
