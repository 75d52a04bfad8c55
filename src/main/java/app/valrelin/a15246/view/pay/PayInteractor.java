/*
 * Data-access side of payment: loads the payment methods offered for a trade id and reports the
 * list or an error message through PayMethodsCallback, while PayCallback carries payment outcomes.
 */
package app.valrelin.a15246.view.pay;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.pay.PayModel;

import java.util.List;

public interface PayInteractor {

    void requestPayMethods(Activity activity, PayCallback callback);

    void fetchPayMethods(Activity activity, String taobaoTradeId, PayMethodsCallback callback);

    void release();

    interface PayMethodsCallback {

        void onPayMethodsLoaded(List<PayModel> data);

        void onPayMethodsError(String error);
    }

    interface PayCallback {
        void onPaySuccess(String msg);

        void onPayFinish();
    }
}
