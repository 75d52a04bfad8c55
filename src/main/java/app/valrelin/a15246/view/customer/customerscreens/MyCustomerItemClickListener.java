/*
 * Handles taps on a customer row in the fragment's list, branching the same way as the search
 * screen's item listener. The bean at the tapped position comes from the fragment's adapter before
 * the switch runs.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCustomerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyCustomerListFragment fragment;

    MyCustomerItemClickListener(MyCustomerListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FcyCustomerBean item = fragment.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.right_btn:
                // Sends the opposite star state, 0 if the customer is starred and 1 if not,
                // together with the position so the presenter knows which row changed.
                fragment.getPresenter().markCustomer(item.getCustomerId(), item.isStar() ? 0 : 1, position);
                break;
            case R.id.main_cl:
                // The login check picks the destination: the detail page when logged in, or
                // otherwise a RongCloudManager chat targeted at the prefixed customer id.
                if (AppConfig.isLoggedIn()) {
                    // The customer id is parsed with Integer.valueOf, so a non-numeric id throws
                    // NumberFormatException here and in the portrait branch.
                    PageNavigator.openCustomerInfo(fragment.context, Integer.valueOf(item.getCustomerId()), item.getCustomerName());
                } else {
                    RongCloudManager.getInstance().openChat(fragment.context, "ldy_" + item.getCustomerId());
                }
                break;
            case R.id.portrait_iv:
                // A portrait tap skips the login check and goes straight to the detail page.
                PageNavigator.openCustomerInfo(fragment.context, Integer.valueOf(item.getCustomerId()), item.getCustomerName());
                break;
            default:
                break;
        }
    }
}
