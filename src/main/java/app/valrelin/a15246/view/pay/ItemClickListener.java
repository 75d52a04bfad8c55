/*
 * Handles taps on rows of the payment-method list. The tapped row becomes the only checked one,
 * and its pay method is stored on the activity for the pay button to use.
 */
package app.valrelin.a15246.view.pay;

import android.view.View;

import app.valrelin.a15246.model.javabean.pay.PayModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PayActivity activity;

    ItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.adapter.selectItem(position);
        this.activity.payMethod = this.activity.adapter.getData().get(position).getPayMethod();
    }
}
