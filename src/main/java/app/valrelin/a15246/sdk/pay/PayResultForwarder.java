/*
 * Turns a payment result code into navigation on the owning PaymentDialog's activity. Success (0)
 * opens the result page with status 0, sets activity result 2, broadcasts ACTION_PAY_SUCCESS and
 * finishes after a delay. Failure (-1) and cancel (-2) both open the result page with status 1 and
 * finish after a delay. Any other code does nothing.
 */
package app.valrelin.a15246.sdk.pay;

import android.content.Intent;

import app.valrelin.a15246.config.PageNavigator;

class PayResultForwarder implements PayResultListener {
    final PayRequestCallback parent;

    PayResultForwarder(PayRequestCallback requestCallback) {
        parent = requestCallback;
    }

    @Override
    public void onPayResult(int resultCode) {
        switch (resultCode) {
            case 0:
                // 支付成功
                PageNavigator.openPayResultPage(parent.owner.activity, 0, parent.orderNo);
                parent.owner.activity.setResult(2);
                parent.owner.activity.sendBroadcast(new Intent("ACTION_PAY_SUCCESS"));
                parent.owner.finishDelayed();
                break;
            case -1:
                // 支付失败
                parent.owner.finishDelayed();
                PageNavigator.openPayResultPage(parent.owner.activity, 1, parent.orderNo);
                break;
            case -2:
                // 支付取消
                parent.owner.finishDelayed();
                PageNavigator.openPayResultPage(parent.owner.activity, 1, parent.orderNo);
                break;
        }
    }
}
