/*
 * Handles taps on a search result row's child views by id: the star button, the row body and the
 * portrait. Each branch first reads the FcyCustomerBean at the tapped position from the activity's
 * adapter.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerSearchActivity activity;

    CustomerSearchItemClickListener(CustomerSearchActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FcyCustomerBean item = activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.right_btn:
                // The star flag is inverted: a starred customer sends 0 and an unstarred one sends
                // 1, along with the position of the affected row.
                activity.getPresenter().markCustomer(item.getCustomerId(), item.isStar() ? 0 : 1, position);
                break;
            case R.id.main_cl:
                // Logged-in users open the customer detail page. Otherwise RongCloudManager opens
                // a chat whose target is the customer id with a fixed prefix.
                if (AppConfig.isLoggedIn()) {
                    // Integer.valueOf throws NumberFormatException unless the customer id is a
                    // decimal integer string.
                    PageNavigator.openCustomerInfo(activity.context, Integer.valueOf(item.getCustomerId()), item.getCustomerName());
                } else {
                    RongCloudManager.getInstance().openChat(activity.context, "ldy_" + item.getCustomerId());
                }
                break;
            case R.id.portrait_iv:
                // The portrait opens the detail page whatever the login state.
                PageNavigator.openCustomerInfo(activity.context, Integer.valueOf(item.getCustomerId()), item.getCustomerName());
                break;
            default:
                break;
        }
    }
}
