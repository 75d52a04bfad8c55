/*
 * Looks up the tapped remark in the activity's adapter data by position and opens the remark menu
 * with its id and text. List.get throws if the position falls outside remarkAdapter's current
 * list.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RemarkMessageActivity activity;

    RemarkItemClickListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RemarkBean.Remark remark = activity.remarkAdapter.getData().get(position);
        activity.showRemarkDialog(remark.getRemarkId(), remark.getCustomerRemark());
    }
}
