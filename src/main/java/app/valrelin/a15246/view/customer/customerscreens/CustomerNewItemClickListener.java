/*
 * Handles child clicks on CustomerNewActivity's rows. The row body opens the customer info page
 * when AppConfig.isLoggedIn() is true and a chat otherwise. The portrait always opens the info
 * page. right_btn asks the presenter to flip the star mark for that row.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerNewItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerNewActivity activity;

    CustomerNewItemClickListener(CustomerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FcyCustomerBean customerBean = this.activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.main_cl:
                if (AppConfig.isLoggedIn()) {
                    // Integer.valueOf needs a decimal id string such as "42"; anything else throws
                    // NumberFormatException.
                    PageNavigator.openCustomerInfo(this.activity.context, Integer.valueOf(customerBean.getCustomerId()).intValue(), customerBean.getCustomerName());
                    return;
                } else {
                    RongCloudManager.getInstance().openChat(this.activity.context, "ldy_" + customerBean.getCustomerId());
                    return;
                }
            case R.id.portrait_iv:
                PageNavigator.openCustomerInfo(this.activity.context, Integer.valueOf(customerBean.getCustomerId()).intValue(), customerBean.getCustomerName());
                return;
            // The row position is sent along with the id, e.g. tapping the star of an already
            // starred row at position 3 sends the id, 0 and 3.
            case R.id.right_btn:
                // toggles the star mark: 1 to set, 0 to clear
                this.activity.getPresenter().markCustomer(customerBean.getCustomerId(), customerBean.isStar() ? 0 : 1, position);
                return;
            default:
                return;
        }
    }
}
