/*
 * Starts a WeChat Pay request through the WeChat open SDK. The constructor stores the listener in
 * the static resultListener and creates the IWXAPI and an empty PayReq. pay checks that WeChat is
 * installed and supports payment, copies the PayParams into the request, and calls sendRequest,
 * which registers the app id and sends the request. This class never calls the listener itself;
 * getResultListener exposes it statically.
 */
package app.valrelin.a15246.sdk.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.common.LogUtil;

public class WeChatPayHelper {
    private static final String TAG = "WXPayHelper";

    final IWXAPI api;
    PayReq request;
    StringBuffer debugLog;
    private Context context;
    private PayParams params;
    /**
     * Static, so each new helper replaces the previous listener; only the most recent one is
     * reachable.
     */
    public static PayResultListener resultListener;

    public WeChatPayHelper(Context context, PayParams params, PayResultListener listener) {
        this.context = context;
        resultListener = listener;

        // No app id is given here; the decrypted id is registered in sendRequest just before
        // sending.
        api = WXAPIFactory.createWXAPI(context, null);
        request = new PayReq();

        debugLog = new StringBuffer();

        this.params = params;
    }

    public static PayResultListener getResultListener() {
        return resultListener;
    }

    // 微信SDK支付,吊起微信客户端并跳转到微信支付界面
    public void pay() {
        // If WeChat is missing or below PAY_SUPPORTED_SDK_INT, only a toast is shown and no result
        // code reaches the listener.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showMessage(context, "请安装微信客户端");
        } else if (api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtil.showMessage(context, "不支持当前微信版本，请更新微信客户端");
        } else {
            request.appId = params.getAppId();
            request.partnerId = params.getPartnerId();
            request.prepayId = params.getPrepayId();
            request.nonceStr = params.getNonceStr();
            request.timeStamp = params.getTimeStamp();
            // The package value falls back to "Sign=WXPay" when the stored value is empty.
            request.packageValue = params.getPackageValue();
            request.sign = params.getSign();

            sendRequest();
        }
    }

    /**
     * registerApp runs before every send with the decrypted app id. Both boolean results are only
     * logged, so a failed send gives the user no message.
     */
    private void sendRequest() {
        // 将该app注册到微信
        boolean registerResult = api.registerApp(params.getAppId());

        //sendReq():请求调用微信来处理,成功吊起微信
        boolean sendResult = api.sendReq(request);

        // 记录调试日志=微信支付
        LogUtil.log(TAG, "registerWxPay:" + registerResult + " -- sendWxPayReq:" + sendResult);
    }

    /**
     * Holder for the decrypted WeChat fields; PayRequestCallback fills it and pay copies it into
     * the PayReq.
     */
    public static class PayParams {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageValue() {
            // When StringUtils.isEmpty holds for the stored value, the fixed "Sign=WXPay" is
            // returned instead.
            if (StringUtils.isEmpty(packageValue)) {
                return "Sign=WXPay";
            }
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
