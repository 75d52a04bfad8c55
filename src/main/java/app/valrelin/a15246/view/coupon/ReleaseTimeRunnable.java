/*
 * Posted task that shows a tip saying the issue time has not arrived yet, using the activity's
 * application context.
 */
package app.valrelin.a15246.view.coupon;

import com.sylarix.androidframe.common.toast.ToastUtil;

class ReleaseTimeRunnable implements Runnable {
    final ChooseCustomerActivity activity;

    ReleaseTimeRunnable(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil.showTip(this.activity.getApplicationContext(), "未到发放时间");
    }
}
