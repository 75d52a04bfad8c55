/*
 * Reads the Alipay result map that PayRunnable posted and maps its resultStatus to a
 * PayResultListener code, showing a toast for each outcome. "9000" gives 0 and "6001" gives -2.
 * "8000", any other status and a non-map result all keep the default -1.
 */
package app.valrelin.a15246.sdk.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sylarix.androidframe.common.toast.ToastUtil;

import java.util.Map;

class PayResultHandler implements Handler.Callback {
    final PayManager manager;

    PayResultHandler(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case PayManager.SDK_PAY_WHAT: {
                // Starts as failure, so every branch that does not set it reports -1, including
                // "8000", whose toast says the result is still being confirmed.
                int result = -1;
                if (msg.obj instanceof Map) {
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        result = 0;
                        ToastUtil.showMessage(manager.context, "支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showMessage(manager.context, "支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            result = -2;
                            ToastUtil.showMessage(manager.context, "您取消了支付");
                        } else {
                            ToastUtil.showMessage(manager.context, "支付失败");
                        }
                    }
                } else {
                    ToastUtil.showMessage(manager.context, "支付结果解析失败");
                }

                // Called for every SDK_PAY_WHAT message, after the toast.
                if(manager.listener != null) {
                    manager.listener.onPayResult(result);
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
