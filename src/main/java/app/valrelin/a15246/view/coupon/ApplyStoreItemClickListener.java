/*
 * Opens a map screen for a tapped row of the store list, passing that row's branch data along to
 * BasicMapActivity as an intent extra.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoBean;
import app.valrelin.a15246.view.BasicMapActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ApplyStoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ApplyStoreActivity activity;

    ApplyStoreItemClickListener(ApplyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's own adapter by position, not from the adapter
        // argument, and a null entry opens nothing.
        SubbranchInfoBean subbranchInfoBean = (SubbranchInfoBean) this.activity.adapter.getData().get(position);
        if (subbranchInfoBean != null) {
            Intent intent = new Intent();
            intent.putExtra("SUBBRANCH_INFO", subbranchInfoBean);
            intent.setClass(this.activity, BasicMapActivity.class);
            this.activity.launchActivity(intent, false);
        }
    }
}
