/*
 * Routes clicks on child views inside a label search row by view id. The row body opens the
 * customer list filtered by that label's shop tag id and name. The modify and delete buttons open
 * the activity's matching dialogs, passing the row's bean and position.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索顾客标签-条目内按钮的点击事件
 */
class CustomerLabelSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerLabelSearchActivity activity;

    CustomerLabelSearchItemClickListener(CustomerLabelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the activity's own adapter by position, not from the adapter
        // argument.
        CustomerLabelBean bean = activity.adapter.getItem(position);

        switch (view.getId()) {
            case R.id.main_cl:
                PageNavigator.openCustomerManagerByTag(activity.mContext, bean.getShopTagId(), bean.getTagName());
                break;
            case R.id.modify_tv:
                activity.showModifyDialog(bean, position);
                break;
            case R.id.delete_tv:
                activity.showDeleteDialog(bean, position);
                break;
            // Child ids not listed here are ignored.
            default:
                break;
        }
    }
}
