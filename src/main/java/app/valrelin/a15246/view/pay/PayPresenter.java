/*
 * Sits between the payment screen and the interactor. It forwards method loading, pushes the
 * loaded list to the view, and turns a chosen method into a payment request through a
 * PaymentDialog created on first use. Method codes 1 and 2 start a payment, -1 asks the user to
 * choose, and any other value is ignored.
 */
package app.valrelin.a15246.view.pay;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.pay.PayModel;
import app.valrelin.a15246.sdk.pay.PaymentDialog;

import java.util.List;

/**
 * 支付模块
 */
public class PayPresenter implements PayContract.Presenter,
        PayInteractor.PayMethodsCallback,
        PayInteractor.PayCallback{

    private PayContract.View2 view;
    private PayInteractor interactor;

    private PaymentDialog payManager;

    public PayPresenter(PayContract.View2 view, PayInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    // ================================ 帧生命周期 方法 ================================
    @Override
    public void refresh() {

    }

    @Override
    public void detach() {
        // Lets the interactor release what it holds when the presenter is detached.
        interactor.release();
    }


    @Override
    public void onPaySuccess(String msg) {

    }

    @Override
    public void onPayFinish() {

    }

    @Override
    public void fetchPayMethods(Activity activity, String taobaoTradeId) {
        // Passes itself as the callback, so the result comes back through onPayMethodsLoaded.
        interactor.fetchPayMethods(activity, taobaoTradeId,this);
    }

    //获取支付方式完成
    @Override
    public void onPayMethodsLoaded(List<PayModel> data) {
        view.showPayMethods(data);
    }

    @Override
    public void onPayMethodsError(String error) {

    }

    @Override
    public void pay(String taobaoTradeId, int payMethod) {
        // Example: a user who never tapped a row sends -1 and only sees the prompt, while a tapped
        // method with code 2 reaches pay(2, taobaoTradeId).
        switch (payMethod) {
            case 1:
                pay(1, taobaoTradeId);
                break;
            case 2:
                pay(2,taobaoTradeId);
                break;
            case -1:
                view.showToast("请选择支付方式");
                break;
                default:
                    break;
        }
    }


    /**
     * 唤起支付
     */
    void pay(int payMethod, String taobaoTradeId) {
        // One dialog is built from the view's activity and reused for every later payment from
        // this presenter.
        if (payManager == null) {

            payManager = new PaymentDialog(view.getLoader());
        }

        payManager.requestPayment(payMethod, taobaoTradeId);
    }

}
