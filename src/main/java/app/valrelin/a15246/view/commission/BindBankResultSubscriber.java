/*
 * Takes the bank information string that the bind-bank request emits and hands it to
 * MyBindBankActivity.showBankInfo. _onError adds no handling of its own, so only a successful
 * emission reaches the activity.
 */
package app.valrelin.a15246.view.commission;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class BindBankResultSubscriber extends RequestSubscriber<String> {
    final MyBindBankActivity activity;

    BindBankResultSubscriber(MyBindBankActivity myBindBankActivity, BaseView view) {
        super(view);
        this.activity = myBindBankActivity;
    }

    @Override
    public void _onError(Throwable throwable) {
    }

    @Override
    public void _onNext(String bankData) {
        showMessage(bankData);
    }

    public void showMessage(String bankData) {
        this.activity.showBankInfo(bankData);
    }
}
