/*
 * Click handler that only shows a short "not yet time to issue" toast, using the clicked view's
 * context. The adapter it stores is never read.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import com.sylarix.androidframe.common.toast.ToastUtil;

class NotYetSendClickListener implements View.OnClickListener {
    final VouchersListAdapter adapter;

    NotYetSendClickListener(VouchersListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showShort(view.getContext(), "未到发放时间");
    }
}
