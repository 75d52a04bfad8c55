package app.valrelin.a15246.sdk.pay;

/**
 * PayResultHandler also reports -1 for pending (8000) and for unparseable results.
 */
public interface PayResultListener {
    /**
     *支付结果：
     * 0-成功
     * -1-失败
     * -2-取消
     */
    void onPayResult(int resultCode);
}
