/*
 * Connects the payment screen to its presenter. The view asks for the methods of a trade id,
 * receives them through showPayMethods, and then asks the presenter to pay with one chosen method.
 */
package app.valrelin.a15246.view.pay;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.pay.PayModel;
import app.valrelin.a15246.presenter.goodsselect.contract.BasePresenter;
import app.valrelin.a15246.presenter.goodsselect.contract.ContentView;

import java.util.List;

public interface PayContract {

    interface Presenter extends BasePresenter {

        void fetchPayMethods(Activity activity, String taobaoTradeId);

        void pay(String taobaoTradeId, int payMethod);

    }

    interface View2 extends ContentView<Presenter> {

        void showPayMethods(List<PayModel> data);

        void showLoading2();

        void hideLoading2();
    }
}
