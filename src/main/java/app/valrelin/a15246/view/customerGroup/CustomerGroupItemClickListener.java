/*
 * Routes child-view clicks on customer-group rows by view id. The condition icon opens a
 * GroupCustomersDialog, while modify and delete go to the activity's dialogs. A tap on the row
 * body either offers joining the group or opens the customer manager for it, depending on how the
 * activity was started.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.util.CollectionUtils;

class CustomerGroupItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerGroupActivity activity;

    CustomerGroupItemClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from activity.adapter rather than the adapter argument; the lookup runs before the
        // switch, so position must lie inside that data for every id.
        CustomerGroupBean customerGroupBean = activity.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_dynamic_dialog:
                if (CollectionUtils.isEmpty(activity.adapter.getData())) {
                    activity.showToast("暂无分组~");
                } else {
                    new GroupCustomersDialog(activity, customerGroupBean.getGroupConditionList()).show();
                }
                break;
            case R.id.modify_tv:
                activity.showModifyDialog(customerGroupBean);
                break;
            case R.id.delete_tv:
                activity.showDeleteDialog(customerGroupBean);
                break;
            case R.id.rl_customer_group:
                // When the screen was opened from the customer list, a row tap offers to add
                // customers to this group; otherwise it opens the group's customers, passing its
                // type along.
                if (activity.fromMark == CustomerGroupActivity.FROM_CUSTOMER_LIST) {
                    activity.showJoinGroupDialog(customerGroupBean);
                } else {
                    CustomerGroupBean item = activity.adapter.getData().get(position);
                    PageNavigator.openCustomerManagerByGroup(activity, item, item.getGroupType());
                }
                break;
            default:
                break;
        }
    }
}
