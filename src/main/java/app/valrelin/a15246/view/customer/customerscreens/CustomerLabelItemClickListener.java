/*
 * Routes taps on a label row's child views by view id. The row body opens the customer list
 * filtered by that tag's id and name. The delete view shows the delete dialog, and the modify view
 * shows the edit dialog with the bean and its position. Any other id does nothing.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerLabelItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerLabelActivity activity;

    CustomerLabelItemClickListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read before the switch, so position must be a valid adapter index even for
        // ids that end in the default branch.
        CustomerLabelBean labelBean = activity.mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.main_cl:
                PageNavigator.openCustomerManagerByTag(activity.context, labelBean.getShopTagId(), labelBean.getTagName());
                break;
            case R.id.delete_tv:
                activity.showDeleteDialog(labelBean, position);
                break;
            case R.id.modify_tv:
                activity.showLabelEditDialog(labelBean, position);
                break;
            default:
                break;
        }
    }
}
