/*
 * Runs an Alipay payment for one signed order string. pay starts a new thread running PayRunnable,
 * which calls the Alipay SDK and sends the result map to handler as an SDK_PAY_WHAT message.
 * PayResultHandler then maps the map to a 0/-1/-2 code for listener.
 */
package app.valrelin.a15246.sdk.pay;

import android.app.Activity;
import android.content.Context;

import com.sylarix.androidframe.common.handler.CallbackHandler;

public class PayManager {
    /**
     * Shared by PayRunnable and PayResultHandler; handleMessage ignores every other code.
     */
    static final int SDK_PAY_WHAT = 1;
    CallbackHandler handler = new CallbackHandler(new PayResultHandler(this));
    Context context;
    PayOrder order;
    PayResultListener listener;

    public PayManager(Activity context, PayOrder order, PayResultListener listener) {
        this.context = context;
        this.order = order;
        this.listener = listener;
    }

    /**
     * 支付宝支付业务
     */
    public void pay() {
        Runnable payRunnable = new PayRunnable(this);

        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }

    /**
     * 支付宝支付订单信息
     */
    public static class PayOrder {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
