/*
 * Routes child clicks on CustomerManagerActivity's rows, looking up the bean by position in the
 * activity's adapter. detail_tv always opens the info page, even in edit mode. In edit mode the
 * row body and the portrait toggle selection; otherwise they open the info page, except that the
 * row body opens a chat when AppConfig.isLoggedIn() is false. remove_tv asks the activity for a
 * delete dialog.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerManagerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerManagerActivity activity;

    CustomerManagerItemClickListener(CustomerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FcyCustomerBean bean = activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.detail_tv:
                // getCustomerId must be a decimal integer string, since Integer.valueOf throws
                // NumberFormatException otherwise, e.g. "42" works but "A42" throws.
                PageNavigator.openCustomerInfo(activity.context, Integer.valueOf(bean.getCustomerId()).intValue(), bean.getCustomerName());
                return;
            case R.id.main_cl:
                if (activity.isEditMode) {
                    activity.adapter.toggleSelect(position);
                    return;
                } else if (AppConfig.isLoggedIn()) {
                    PageNavigator.openCustomerInfo(activity.context, Integer.valueOf(bean.getCustomerId()).intValue(), bean.getCustomerName());
                    return;
                } else {
                    // The chat target is the customer id with the "ldy_" prefix, e.g. 42 gives
                    // "ldy_42".
                    RongCloudManager.getInstance().openChat(activity.context, "ldy_" + bean.getCustomerId());
                    return;
                }
            case R.id.portrait_iv:
                if (activity.isEditMode) {
                    activity.adapter.toggleSelect(position);
                    return;
                } else {
                    PageNavigator.openCustomerInfo(activity.context, Integer.valueOf(bean.getCustomerId()).intValue(), bean.getCustomerName());
                    return;
                }
            case R.id.remove_tv:
                // Only the tapped row's id is passed, so this dialog acts on one customer whatever
                // is currently selected.
                activity.showDeleteDialog(bean.getCustomerId());
                return;
            default:
                return;
        }
    }
}
