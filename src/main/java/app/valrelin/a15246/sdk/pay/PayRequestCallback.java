/*
 * Handles the server reply to a pay-order request sent by PaymentDialog. On success it builds a
 * key from the reply's tmallShopId and orderId plus the cached guider's id and last four mobile
 * characters. It then decrypts the payment fields with CipherUtil and starts a WeChat payment when
 * payType is 1, or an Alipay payment for any other payType. Both payment paths report back through
 * a PayResultForwarder. Error code "001" opens the stock-shortage dialog; other errors show a
 * toast.
 */
package app.valrelin.a15246.sdk.pay;

import android.content.Context;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.text.crypto.CipherUtil;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import org.apache.commons.lang.StringUtils;

class PayRequestCallback extends HttpCallback {
    final PaymentDialog owner;
    final String orderNo;
    final int payType;

    /**
     * orderNo is kept for the result page; payType selects the payment branch in onResult.
     */
    PayRequestCallback(PaymentDialog owner, Context context, boolean showLoading, boolean enableToastError, String orderNo, int payType) {
        super(context, showLoading, enableToastError);
        this.owner = owner;
        this.orderNo = orderNo;
        this.payType = payType;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        String mallCode = result.getCode();
        // "001" is answered with the stock-shortage dialog, whose button leads to the order pages.
        if (mallCode.equals("001")) {
            owner.showStockShortageDialog();
        } else {
            // With no server message, a generic error toast is shown instead.
            if (StringUtils.isEmpty(result.getMessage())) {
                ToastUtil.showError(App.getInstance());
            } else {
                ToastUtil.showToast(App.getInstance(), result.getMessage());
            }
        }
    }

    @Override
    public void onResult(HttpResult result) {
        LogUtil.log("com.sylarix.module.base.BaseFragment", "" + result.getRawResponse());
        // One forwarder serves both branches, linking the result back to this callback's owner and
        // orderNo.
        PayResultForwarder resultListener = new PayResultForwarder(this);
        try {
            String orderId = result.getString("orderId");
            String tmallShopId = result.getString("tmallShopId");
            String guiderId = "" + AppPrefs.cachedGuider.getGuiderId();
            String mobile = AppPrefs.cachedGuider.getMobile();
            // Key = tmallShopId + orderId + guiderId + last four characters of mobile; e.g. "12" +
            // "34" + "5" + "6789" gives "123456789". A mobile shorter than four characters makes
            // substring throw, which the catch below turns into an error toast.
            String key = tmallShopId + orderId + guiderId + mobile.substring(mobile.length() - 4, mobile.length());

            if (payType == 1) {
                // 微信付款
                String appId = result.getString("appId");
                String partnerId = result.getString("partnerId");
                String prepayId = result.getString("prepayId");
                String nonceStr = result.getString("nonceStr");
                String timeStamp = result.getString("timeStamp");
                String packageValue = result.getString("package");
                String sign = result.getString("sign");
                // 解码
                String decode_apId = CipherUtil.decrypt(key, appId, 1);
                String decode_partnerId = CipherUtil.decrypt(key, partnerId, 1);
                String decode_prepayId = CipherUtil.decrypt(key, prepayId, 1);
                String decode_nonceStr = CipherUtil.decrypt(key, nonceStr, 1);
                String decode_timeStamp = CipherUtil.decrypt(key, timeStamp, 1);
                String decode_packageValue = CipherUtil.decrypt(key, packageValue, 1);
                String decode_sign = CipherUtil.decrypt(key, sign, 1);

                WeChatPayHelper.PayParams params = new WeChatPayHelper.PayParams();
                params.setAppId(decode_apId);
                params.setPartnerId(decode_partnerId);
                params.setPrepayId(decode_prepayId);
                params.setNonceStr(decode_nonceStr);
                params.setTimeStamp(decode_timeStamp);
                params.setPackageValue(decode_packageValue);
                params.setSign(decode_sign);

                WeChatPayHelper payHelper = new WeChatPayHelper(owner.activity, params, resultListener);
                // When WeChat is missing or too old, pay only shows a toast and the forwarder is
                // never called.
                payHelper.pay();
            } else {
                // 支付宝付款
                String signedOrderString = result.getString("signedOrderString");
                // The Alipay reply carries a single encrypted signed order string, decrypted with
                // the same key.
                signedOrderString = CipherUtil.decrypt(key, signedOrderString, 1);

                PayManager.PayOrder order = new PayManager.PayOrder();
                order.setOrderInfo(signedOrderString);
                PayManager manager = new PayManager(owner.activity, order, resultListener);
                // The Alipay call runs on its own thread, so this returns before the payment ends.
                manager.pay();
            }
        } catch (Exception e) {
            // Any failure while reading fields, building the key or decrypting ends in a generic
            // error toast.
            ToastUtil.showError(owner.activity);
            e.printStackTrace();
        }
    }
}
