package app.valrelin.a15246.view.microshop.decorate;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * Receives the delete reply and hands its string to showModularDeleted. Failures show the error state
 * and a toast.
 */
class HomeDataSubscriber extends RequestSubscriber {
    final DecoratePresenter presenter;

    HomeDataSubscriber(DecoratePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object value) {
        String reply = (String) value;
        showModularDeleted(reply);
    }

    public void showModularDeleted(String reply) {
        presenter.getView().showModularDeleted(reply);
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showModularDeleteError();
        //显示错误信息
        presenter.getView().showToast(throwable.getMessage());
    }
}
