/*
 * Binds each customer group to an item_customer_group row, setting the name, the customer count
 * with a text suffix and a type label. Only non-custom groups show the icon that opens the group's
 * conditions. Four child views are registered for child clicks, and CustomerGroupItemClickListener
 * handles them by view id.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CustomerGroupAdapter extends BaseQuickAdapter<CustomerGroupBean, BaseViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance; it starts at 0.
     */
    public static int selectedPosition = 0;
    /**
     * Set only through setPosition, and it holds one value for the whole adapter, not one per row.
     */
    private int position;

    @Override
    protected void convert(BaseViewHolder helper, CustomerGroupBean item) {
        bind(helper, item);
    }

    public CustomerGroupAdapter() {
        super(R.layout.item_customer_group);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    protected void bind(BaseViewHolder helper, CustomerGroupBean customerGroupBean) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvCustomerNum = (TextView) helper.getView(R.id.tv_customer_num);
        TextView tvType = (TextView) helper.getView(R.id.tv_type);
        ImageView ivDynamicDialog = (ImageView) helper.getView(R.id.iv_dynamic_dialog);
        LinearLayout llGroupMenu = (LinearLayout) helper.getView(R.id.ll_group_menu);
        // Type 0 gets the first label and no condition icon; any other value gets the second label
        // and the icon.
        if (customerGroupBean.getGroupType() == 0) {
            tvType.setText("自定义分组");
            ivDynamicDialog.setVisibility(View.GONE);
        } else {
            tvType.setText("智能分组");
            ivDynamicDialog.setVisibility(View.VISIBLE);
        }
        tvName.setText(customerGroupBean.getGroupName());
        tvCustomerNum.setText(customerGroupBean.getGroupCustomerNum() + "位顾客");

        // Compares the adapter-wide position, not this row's index, so every row bound after a
        // setPosition call gets the same visibility; with both values at their default 0, the menu
        // is hidden.
        llGroupMenu.setVisibility(position == selectedPosition ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.iv_dynamic_dialog);
        helper.addOnClickListener(R.id.modify_tv);
        helper.addOnClickListener(R.id.delete_tv);
        helper.addOnClickListener(R.id.rl_customer_group);
    }

}
