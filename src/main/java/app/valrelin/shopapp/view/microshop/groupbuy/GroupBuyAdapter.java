/*
 * Binds each group-buy entry into one row of the selection list: picture, title, a struck-through
 * market price, group price, group size, a commission label chosen from the two commission
 * amounts, and a checkbox icon drawn from the entry's selected flag. convert hands every row to
 * bindItem. Taps on the checkbox go to the item-child click listener set on the adapter, not to
 * the row click listener.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.GroupListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class GroupBuyAdapter extends BaseQuickAdapter<GroupListBean.GroupBean, BaseViewHolder> {

    private Context context;

    public GroupBuyAdapter(Context context) {
        // Every row inflates the same item layout, and bindItem looks up its views by id.
        super(R.layout.item_group_buy_select);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.GroupBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, GroupListBean.GroupBean groupBean) {
        ImageView ivCheckbox = helper.getView(R.id.item_checkbox);
        ImageView ivItem = helper.getView(R.id.item_iv);
        TextView tvPrice = helper.getView(R.id.item_tv_price);
        TextView tvCommission = helper.getView(R.id.item_tv_commission);
        TextView tvSpreadCommission = helper.getView(R.id.item_tv_spread_commission);
        TextView tvSpreadCommission2 = helper.getView(R.id.item_tv_spread_commission2);
        ImageLoaderManager.getInstance().display(groupBean.getPicUrl(), R.drawable.ic_img_default, ivItem);

        //市场价添加图文混合删除线
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.setText(R.id.item_tv_title, groupBean.getTitle());
        helper.setText(R.id.item_tv_price, "¥" + groupBean.getPrice());
        helper.setText(R.id.item_tv_group_price, "拼团价 ¥" + groupBean.getGroupPrice());
        helper.setText(R.id.item_tv_group_num, groupBean.getGroupNum() + "人团");

        // Rows are reused, so the sales label is made visible again before the branches below show
        // or hide each label for this item.
        tvCommission.setVisibility(View.VISIBLE);

        //1.推广奖励只显示“推广佣金:¥xxxx”
        //2.销售奖励只显示"销售佣金:¥xxxx"
        //3.两者都无显示"暂无佣金"（颜色999999）
        //4.两种都有显示"销售佣金:¥xxxx"和"推广佣金:¥xxxx"
        if (NumberUtils.toDouble(groupBean.getSpreadCommission()) == 0 && NumberUtils.toDouble(groupBean.getServerCommission()) != 0) {
            // Sales only, for example spread 0 and server 5.00: a red sales label, with both
            // spread labels hidden.
            tvCommission.setTextColor(Color.parseColor("#ff5252"));
            StringUtils.setText(tvCommission, "销售佣金：¥" + groupBean.getServerCommission());
            tvSpreadCommission2.setVisibility(View.GONE);
            tvSpreadCommission.setVisibility(View.GONE);
        } else if (NumberUtils.toDouble(groupBean.getSpreadCommission()) != 0 && NumberUtils.toDouble(groupBean.getServerCommission()) == 0) {
            // Spread only: the amount goes in the single spread label, and the sales label is
            // hidden.
            tvSpreadCommission2.setVisibility(View.GONE);
            tvCommission.setVisibility(View.GONE);
            tvSpreadCommission.setVisibility(View.VISIBLE);
            StringUtils.setText(tvSpreadCommission, "推广佣金：¥" + groupBean.getSpreadCommission());
        } else if (NumberUtils.toDouble(groupBean.getSpreadCommission()) == 0 && NumberUtils.toDouble(groupBean.getServerCommission()) == 0){
            // Neither amount is set, so the sales label shows the no-commission text in grey.
            tvSpreadCommission.setVisibility(View.GONE);
            tvSpreadCommission2.setVisibility(View.GONE);
            tvCommission.setVisibility(View.VISIBLE);
            tvCommission.setTextColor(Color.parseColor("#999999"));
            tvCommission.setText("暂无佣金");
        } else {
            // Both amounts are non-zero: the sales label and the second spread label show
            // together, and the first spread label stays hidden.
            tvSpreadCommission.setVisibility(View.GONE);
            tvSpreadCommission2.setVisibility(View.VISIBLE);
            tvCommission.setTextColor(Color.parseColor("#ff5252"));
            StringUtils.setText(tvCommission, "销售佣金：¥" + groupBean.getServerCommission());
            StringUtils.setText(tvSpreadCommission2, "推广佣金：¥" + groupBean.getSpreadCommission());
        }

        //判断是否选中
        ivCheckbox.setTag(helper.getAdapterPosition());
        // The tag holds the row's adapter position. The icon follows the bean's selected flag, so
        // flipping the flag and notifying the adapter redraws it.
        ivCheckbox.setImageResource(groupBean.isSelected() ? R.drawable.ic_xuanzheshangp1 : R.drawable.ic_xuanzheshangp2);
        // Taps on the checkbox reach onItemChildClick with this row's position.
        helper.addOnClickListener(R.id.item_checkbox);
    }

}
