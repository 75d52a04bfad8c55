/*
 * Declares the two callbacks that BankCardPresenter uses to hand raw HttpResult answers to the
 * binding screen: one for the bank-list query and one for the bind.
 */
package app.valrelin.a15246.view.commission;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

/**
 * The view side of the bank-card binding screen: it gets the bank list answer and the bind answer
 * as they came, successful or not.
 */
public interface BankCardView {

    interface BankCardViewCallback extends MvpView {
        void showQueryResult(HttpResult data);

        void showBindResult(HttpResult data);
    }
}
