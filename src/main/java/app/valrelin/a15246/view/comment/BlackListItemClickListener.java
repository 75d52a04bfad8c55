/*
 * Reacts to taps on a blacklist avatar. In edit mode a tap records that customer's id in the
 * activity's blackListIds and drops the row from the adapter. Otherwise the special add tile opens
 * the customer picker and the delete tile switches the activity into edit mode.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BlackListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CommentBlackListActivity activity;

    BlackListItemClickListener(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read before any removal, so position still points at the tapped item.
        BlackListCustomerBean bean = activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.customer_header_iv:
                if (activity.isEditMode) {
                    activity.blackListIds.add(bean.getCustomerId());
                    activity.adapter.remove(position);
                } else {
                    // The add and delete tiles are told apart from real customers by a marker
                    // string in customerLogo, not by a separate type field.
                    if ("add".equals(bean.getCustomerLogo())) {
                        PageNavigator.openBlackListCustomerAdd(activity.mContext);
                    } else if ("delete".equals(bean.getCustomerLogo())) {
                        activity.isEditMode = true;
                        activity.adapter.refreshAddDelete();
                        activity.mToolbarRightTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
