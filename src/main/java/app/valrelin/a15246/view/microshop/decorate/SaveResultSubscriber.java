/*
 * Hands the reorder reply's string to showSaveResult. On failure it shows the save error state,
 * then a toast with the error message, which is the reply's message or a status code.
 */
package app.valrelin.a15246.view.microshop.decorate;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SaveResultSubscriber extends RequestSubscriber {
    final DecoratePresenter presenter;

    SaveResultSubscriber(DecoratePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object value) {
        String result = (String) value;
        showSaveResult(result);
    }

    public void showSaveResult(String result) {
        presenter.getView().showSaveResult(result);
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showSaveError();
        //显示错误信息
        presenter.getView().showToast(throwable.getMessage());
    }
}
