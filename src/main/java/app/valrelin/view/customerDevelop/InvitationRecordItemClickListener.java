/*
 * Opens the customer info page for a tapped invitation-record row. It converts the customer id
 * with NumberUtils.toInt and passes it, with the customer name, to PageNavigator.openCustomerInfo.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.number.NumberUtils;

class InvitationRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final InvitationRecordActivity activity;

    InvitationRecordItemClickListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the activity's adapter field at the clicked position, not from the
        // adapter argument; the cast requires an InvitationCustomerBean.
        MyInvitationCustomerListBean.InvitationCustomerBean customer =
                (MyInvitationCustomerListBean.InvitationCustomerBean) activity.adapter.getData().get(position);
        PageNavigator.openCustomerInfo(activity, NumberUtils.toInt(customer.getCustomerId()), customer.getCustomerName());
    }
}
