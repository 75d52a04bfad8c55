/*
 * Body of the thread that PayManager.pay starts. It calls Alipay's payV2 with the order string and
 * posts the result map to the manager's handler as an SDK_PAY_WHAT message.
 */
package app.valrelin.a15246.sdk.pay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final PayManager manager;

    PayRunnable(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // With a null context nothing is posted, so the listener is never called.
        if(manager.context != null){
            PayTask alipay = new PayTask((Activity) manager.context);
            Map<String, String> result = alipay.payV2(manager.order.getOrderInfo(), true);

            Message msg = new Message();
            msg.what = PayManager.SDK_PAY_WHAT;
            msg.obj = result;
            manager.handler.sendMessage(msg);
        }
    }
}
